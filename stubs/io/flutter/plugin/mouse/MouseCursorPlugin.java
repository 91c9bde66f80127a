// Stands in for the Flutter embedding's MouseCursorPlugin: the view whose pointer icon follows the cursor kind
// Dart asks for, and the table of system cursor names, built on first use.
package io.flutter.plugin.mouse;

import android.view.PointerIcon;

import java.util.HashMap;

public class MouseCursorPlugin {
    public static HashMap<String, Integer> systemCursorConstants;

    public final MouseCursorViewDelegate mView;

    public MouseCursorPlugin(MouseCursorViewDelegate view) {
        // Only keeps the view; nothing here ever changes its pointer icon.
        mView = view;
    }

    public interface MouseCursorViewDelegate {
        void setPointerIcon(PointerIcon icon);
    }
}
