// Stand-in for Play services measurement's service holder: its log and the app's identity.
package app.media2;

public class MeasurementService {
    public final MeasurementLog log = new MeasurementLog();
    private final AppInfo appInfo;

    public MeasurementService(String appId) {
        this.appInfo = new AppInfo(appId);
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    public static final class AppInfo {
        private final String appId;

        AppInfo(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }
}
