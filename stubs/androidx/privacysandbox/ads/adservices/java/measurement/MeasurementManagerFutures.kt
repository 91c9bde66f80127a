// Stand-in for ads-adservices' MeasurementManagerFutures (not on Maven Central): its API 33 implementation and
// the suspending manager it hands each call to.
package androidx.privacysandbox.ads.adservices.java.measurement

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

abstract class MeasurementManagerFutures {
    class Api33Ext5JavaImpl(val mMeasurementManager: MeasurementManager) : MeasurementManagerFutures()
}
