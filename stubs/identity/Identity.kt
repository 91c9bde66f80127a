// Stands in for Play services identity (sign-in/credential) client pieces (not served): the API holding the
// session id, its client, the service proxy and the parcel helper.
package identity

import android.os.IBinder
import binder.BinderProxy
import gms.BaseGmsClient

class IdentityApi(@JvmField val sessionId: String?)

class IdentityClient(service: IdentityServiceProxy) : BaseGmsClient(service)

class IdentityServiceProxy(remote: IBinder, descriptor: String) : BinderProxy(remote, descriptor)

object IdentityParcels {
    @JvmField
    val initMarker: Any? = null
}
