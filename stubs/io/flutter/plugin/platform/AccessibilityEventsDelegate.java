// Stand-in for Flutter's io.flutter.plugin.platform.AccessibilityEventsDelegate (Flutter embedding): the
// accessibility bridge a platform-views controller hands its views' accessibility events to.
package io.flutter.plugin.platform;

import io.flutter.view.AccessibilityBridge;

public final class AccessibilityEventsDelegate {
    private AccessibilityBridge accessibilityBridge;

    public void setAccessibilityBridge(AccessibilityBridge accessibilityBridge) {
        this.accessibilityBridge = accessibilityBridge;
    }

    public AccessibilityBridge getAccessibilityBridge() {
        return accessibilityBridge;
    }
}
