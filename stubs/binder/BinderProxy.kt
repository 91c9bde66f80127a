// Stands in for Play services' base stub proxy (com.google.android.gms.internal, not served): an AIDL proxy
// that sends a parcel to the remote binder under its interface descriptor.
package binder

import android.os.IBinder
import android.os.Parcel

open class BinderProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun transact(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
