// Stand-in for GoogleApiAvailabilityLight: Play services are never installed here (code 1, SERVICE_MISSING).
package availability;

import android.content.Context;

public final class ServiceAvailability {
    public static final ServiceAvailability INSTANCE = new ServiceAvailability();

    public int checkAvailable(Context context, int minApkVersion) {
        return 1;
    }
}
