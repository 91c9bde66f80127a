// Stands in for the Dagger module holding the application context, as the minified tree names it.
package content

class ContextHolder(@JvmField val context: android.content.Context)
