// Stand-in for androidx.webkit's WebViewFeature (androidx.webkit is not on Maven Central): whether a WebView
// feature is available. No WebView provider APK is on this device, so a feature is available when the
// framework WebView of this API level has it.
package androidx.webkit;

import android.os.Build;

import java.util.Map;

public final class WebViewFeature {
    private static final Map<String, Integer> FRAMEWORK_SINCE = Map.ofEntries(
            Map.entry("VISUAL_STATE_CALLBACK", 23), Map.entry("OFF_SCREEN_PRERASTER", 24),
            Map.entry("SAFE_BROWSING_ENABLE", 26), Map.entry("DISABLED_ACTION_MODE_MENU_ITEMS", 24),
            Map.entry("START_SAFE_BROWSING", 27), Map.entry("SAFE_BROWSING_ALLOWLIST", 27),
            Map.entry("SAFE_BROWSING_PRIVACY_POLICY_URL", 27), Map.entry("SERVICE_WORKER_BASIC_USAGE", 24),
            Map.entry("RECEIVE_WEB_RESOURCE_ERROR", 23), Map.entry("RECEIVE_HTTP_ERROR", 23),
            Map.entry("SHOULD_OVERRIDE_WITH_REDIRECTS", 24), Map.entry("WEB_RESOURCE_REQUEST_IS_REDIRECT", 24),
            Map.entry("WEB_RESOURCE_ERROR_GET_DESCRIPTION", 23), Map.entry("WEB_RESOURCE_ERROR_GET_CODE", 23),
            Map.entry("GET_WEB_VIEW_CLIENT", 26), Map.entry("GET_WEB_CHROME_CLIENT", 26),
            Map.entry("FORCE_DARK", 29), Map.entry("MULTI_PROCESS", 28));

    public static boolean isFeatureSupported(String feature) {
        Integer since = FRAMEWORK_SINCE.get(feature);
        return since != null && Build.VERSION.SDK_INT >= since;
    }
}
