// Stands in for androidx.window's ConsumerAdapter internals (androidx.window is not on Maven Central): the
// invocation handler that turns java.util.function.Consumer.accept calls of a reflective proxy into listener calls,
// and the subscription that removes the proxy again.
package consumers

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.KClass

class ConsumerHandler(private val clazz: KClass<*>, private val listener: layout.LayoutListener) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
        method.name == "accept" && args?.size == 1 -> listener.accept(clazz.javaObjectType.cast(args[0])!!)
        method.name == "equals" && args?.size == 1 -> proxy === args[0]
        method.name == "hashCode" && args == null -> listener.hashCode()
        method.name == "toString" && args == null -> listener.toString()
        else -> throw UnsupportedOperationException("Unexpected method call object:$proxy, method: $method, args: $args")
    }
}

class ConsumerSubscription(private val removeMethod: Method, private val windowExtension: Any, private val consumer: Any) {
    fun dispose() {
        removeMethod.invoke(windowExtension, consumer)
    }
}
