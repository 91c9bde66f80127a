// Stand-in for androidx.privacysandbox.ads:ads-adservices' MeasurementManager (not on Maven Central): the
// suspending measurement API; only the member the code calls.
package androidx.privacysandbox.ads.adservices.measurement

import android.net.Uri

abstract class MeasurementManager {
    abstract suspend fun registerTrigger(trigger: Uri)
}
