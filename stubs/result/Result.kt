// Stands in for androidx.activity's ActivityResult (not on Maven Central) as the tree names it.
package result

class Result(@JvmField val resultCode: Int, @JvmField val data: android.content.Intent?)
