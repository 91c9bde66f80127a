// Stands in for Play services' BaseGmsClient (not served): a client bound to a Play services service.
package gms

open class BaseGmsClient(private val service: Any?) {
    fun getService(): Any? = service
}
