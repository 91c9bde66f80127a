// Stands in for Play services auth's sign-in Storage (play-services-auth, not served): the saved default
// account and its sign-in options, kept in the "com.google.android.gms.signin" preferences.
package com.google.android.gms.auth.api.signin.internal

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class Storage private constructor(private val context: Context) {
    val lock = ReentrantLock()
    lateinit var preferences: SharedPreferences

    fun initialize() {
        preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)
    }

    fun getString(key: String): String? = lock.withLock { preferences.getString(key, null) }

    companion object {
        private var instance: Storage? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Storage =
            instance ?: Storage(context.applicationContext ?: context).also { instance = it }

        @JvmStatic
        fun buildKey(prefix: String, id: String?): String = "$prefix:$id"
    }
}
