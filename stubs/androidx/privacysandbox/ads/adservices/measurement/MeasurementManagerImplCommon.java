// Stand-in for androidx.privacysandbox.ads:ads-adservices' MeasurementManagerImplCommon (not on Maven Central):
// the androidx measurement manager over the platform's android.adservices.measurement.MeasurementManager.
package androidx.privacysandbox.ads.adservices.measurement;

public class MeasurementManagerImplCommon {
    protected final android.adservices.measurement.MeasurementManager mMeasurementManager;

    public MeasurementManagerImplCommon(android.adservices.measurement.MeasurementManager mMeasurementManager) {
        this.mMeasurementManager = mMeasurementManager;
    }
}
