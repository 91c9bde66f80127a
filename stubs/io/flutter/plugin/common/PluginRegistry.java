// Stand-in for Flutter's io.flutter.plugin.common.PluginRegistry (Flutter embedding): only the
// activity-result listener type that plugins implement.
package io.flutter.plugin.common;

import android.content.Intent;

public interface PluginRegistry {
    interface ActivityResultListener {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
