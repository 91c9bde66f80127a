// Stands in for Dagger's InstanceFactory (dagger.internal): a provider of one fixed instance.
package factories

/**
 * Unlike Dagger's InstanceFactory, whose create rejects a null instance, this stub accepts null.
 */
class InstanceFactory(@JvmField val instance: Any?)
