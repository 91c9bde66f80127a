// Stands in for a Play services identity request (a SafeParcelable, not served).
package requests

import android.os.Parcel

class IdentityRequest(@JvmField val payload: String?) {
    fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payload)
    }
}
