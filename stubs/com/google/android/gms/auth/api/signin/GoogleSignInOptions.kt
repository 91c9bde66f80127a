// Stands in for Play services auth's GoogleSignInOptions (play-services-auth, not served): options read back
// from their stored JSON form.
package com.google.android.gms.auth.api.signin

import org.json.JSONObject

class GoogleSignInOptions private constructor(private val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJsonString(json: String?): GoogleSignInOptions? =
            if (json.isNullOrEmpty()) null else GoogleSignInOptions(JSONObject(json))
    }
}
