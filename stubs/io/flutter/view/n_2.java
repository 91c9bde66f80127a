// Stand-in for Flutter's AccessibilityBridge as the minified tree calls it (the real members are private): the root
// view (a); h sends an event of a type for a semantics node, e obtains such an event, i sends an event; events go to
// the root view's parent while accessibility is enabled.
package io.flutter.view;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class n_2 {
    public final View a;
    private final AccessibilityManager accessibilityManager;

    public n_2(View rootAccessibilityView) {
        this.a = rootAccessibilityView;
        this.accessibilityManager = (AccessibilityManager) rootAccessibilityView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void h(int virtualViewId, int eventType) {
        if (accessibilityManager.isEnabled()) {
            i(e(virtualViewId, eventType));
        }
    }

    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    public void i(AccessibilityEvent event) {
        if (accessibilityManager.isEnabled() && a.getParent() != null) {
            a.getParent().requestSendAccessibilityEvent(a, event);
        }
    }
}
