// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate (Flutter embedding):
// what the accessibility bridge asks of the platform views.
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.view.AccessibilityBridge;

public interface PlatformViewsAccessibilityDelegate {
    View getPlatformViewById(int viewId);

    boolean usesVirtualDisplay(int id);

    void attachAccessibilityBridge(AccessibilityBridge accessibilityBridge);

    void detachAccessibilityBridge();
}
