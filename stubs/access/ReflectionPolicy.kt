// Stands in for Gson's reflection access filter as the minified tree names it (read and not used).
package access

class ReflectionPolicy
