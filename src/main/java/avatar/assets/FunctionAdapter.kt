package avatar.assets

import android.adservices.measurement.MeasurementManager
import android.content.Context
import io.sentry.android.replay.RootViewsSpy
import java.util.Objects

/**
 * The meaning of both p1 and receiver is picked by kind, and each branch casts them to the types
 * it needs.
 */
class FunctionAdapter(private val kind: Int, private val receiver: Any?) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val segment = p1 as String
                val prefix = receiver as String
                // When the prefix is empty the segment is returned as it is, so the path never
                // starts with a slash.
                if (prefix.length != 0) "$prefix/$segment" else segment
            }
            1 -> {
                val error = p1 as Throwable?
                val store = receiver as f0.a0_2
                val connection = store.D
                if (error != null) {
                    // The error, if any, is reported before the connection is closed.
                    store.B.w(f0.k0_2(error))
                }
                // This checks first, so a lazy connection that was never built is not created just
                // to close it.
                if (connection.isInitialized()) {
                    (connection.value as f0.h0_2).close()
                }
                Unit
            }
            2 -> {
                val list = p1 as ArrayList<Nothing>
                val spy = receiver as RootViewsSpy
                // The views are added while holding the acquired resource, which is released by
                // use even if adding fails.
                spy.v.acquire().use {
                    val views = spy.x
                    views.addAll(list)
                    views
                }
            }
            3 -> {
                val context = receiver as Context
                val manager = MeasurementManager.get(context)
                // requireNonNull throws if MeasurementManager.get returns null.
                m3.b_2(Objects.requireNonNull(manager))
            }
            else -> {
                val list = p1 as ArrayList<Nothing>
                val collection = (receiver as w9.a_2).b
                collection.addAll(list)
                collection
            }
        }
}
