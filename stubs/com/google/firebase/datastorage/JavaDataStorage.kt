// Stand-in for firebase-common's JavaDataStorage (Google Maven only): the preferences DataStore it wraps, kept
// under its name in the app's files, and the per-thread flag that marks a running edit.
package com.google.firebase.datastorage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

class JavaDataStorage(val context: Context, val name: String) {
    val editLock = ThreadLocal<Boolean>()

    val dataStore: DataStore<Preferences> =
        PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/$name.preferences_pb") }
}
