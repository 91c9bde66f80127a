/*
 * Packs several unrelated one-argument callbacks into one Function1 class, choosing the behavior
 * by kind and using receiver as the object each case needs. The cases build a slash-joined path,
 * record an error and close a DataStoreImpl's storage, append views to a root-view list, and
 * create a MeasurementManagerImplCommon. The storage and view cases reach private fields by name
 * through PrivateAccess.field.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package avatar.assets

import android.adservices.measurement.MeasurementManager
import android.content.Context
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.Final
import androidx.datastore.core.StorageConnection
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManagerImplCommon
import internals.PrivateAccess
import io.sentry.util.AutoClosableReentrantLock
import io.sentry.android.replay.RootViewsSpy
import java.util.Objects

class FunctionAdapter(private val kind: Int, private val receiver: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val segment = p1 as String
                val prefix = receiver as String
                // An empty prefix leaves the segment unchanged. Prefix "models" with segment
                // "a.bin" gives "models/a.bin".
                if (prefix.length != 0) "$prefix/$segment" else segment
            }
            1 -> {
                val error = p1 as Throwable?
                val store = receiver as DataStoreImpl<*>
                val connection = PrivateAccess.field(DataStoreImpl::class.java, store, "storageConnectionDelegate") as Lazy<*>
                // A non-null error is stored as a Final state in the in-memory cache. A null
                // argument skips the cache update and only closes the connection.
                if (error != null) {
                    (PrivateAccess.field(DataStoreImpl::class.java, store, "inMemoryCache") as DataStoreInMemoryCache<Any?>).tryUpdate(Final(error))
                }
                // Checking isInitialized first avoids creating a storage connection only to close
                // it.
                if (connection.isInitialized()) {
                    (connection.value as StorageConnection<*>).close()
                }
                Unit
            }
            2 -> {
                val list = p1 as ArrayList<Nothing>
                val spy = receiver as RootViewsSpy
                (PrivateAccess.field(RootViewsSpy::class.java, spy, "viewListLock") as AutoClosableReentrantLock).acquire().use {
                    val views = PrivateAccess.field(RootViewsSpy::class.java, spy, "delegatingViewList") as ArrayList<android.view.View>
                    views.addAll(list)
                    views
                }
            }
            3 -> {
                val context = receiver as Context
                val manager = MeasurementManager.get(context)
                // requireNonNull throws a NullPointerException if MeasurementManager.get returned
                // null.
                MeasurementManagerImplCommon(Objects.requireNonNull(manager))
            }
            else -> {
                // Performs the same append as kind 2, but on the curtains RootViewsSpy and without
                // taking a lock.
                val list = p1 as ArrayList<Nothing>
                val collection = PrivateAccess.field(curtains.internal.RootViewsSpy::class.java, receiver, "delegatingViewList") as ArrayList<android.view.View>
                collection.addAll(list)
                collection
            }
        }
}
