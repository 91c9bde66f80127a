// Stands in for Gson's ReflectionHelper as the minified tree names it: a constructor's description for error
// messages (class name and parameter types) and the reflection access policy.
package reflection

import access.ReflectionPolicy
import java.lang.reflect.Constructor

object ReflectionUtil {
    @JvmField var policy: ReflectionPolicy? = null

    @JvmStatic
    fun describe(constructor: Constructor<*>): String =
        constructor.declaringClass.name + constructor.parameterTypes.joinToString(", ", "(", ")") { it.simpleName }
}
