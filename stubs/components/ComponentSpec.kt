// Stand-in for Firebase components' Component, its Builder (type 1 = into a set) and Dependency (Requirement).
package components

import android.content.Context

class ComponentSpec(val target: Class<*>, val type: Int, val factory: Factory, val requirements: List<Requirement>) {
    fun interface Factory {
        fun create(context: Context?): Any
    }

    class Builder(private val target: Class<*>) {
        var type = 0
        var factory: Factory? = null
        private val requirements = ArrayList<Requirement>()

        /**
         * Unlike the library, a dependency on the target's own type is not rejected here.
         */
        fun add(requirement: Requirement): Builder {
            requirements.add(requirement)
            return this
        }

        fun build() = ComponentSpec(target, type, checkNotNull(factory) { "Missing required property: factory." }, requirements)
    }

    companion object {
        @JvmStatic
        fun builder(target: Class<*>) = Builder(target)
    }
}

class Requirement(val type: Class<*>, val required: Boolean) {
    companion object {
        @JvmStatic
        fun required(type: Class<*>) = Requirement(type, true)
    }
}
