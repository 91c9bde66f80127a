// Stands in for Play services' RemoteCall (com.google.android.gms.common.api.internal, not served): a call
// run against a connected client with the task source it completes.
package apicall

interface RemoteCall {
    fun accept(client: Any?, taskSource: Any?)
}
