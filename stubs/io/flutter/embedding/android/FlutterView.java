// Stand-in for Flutter's io.flutter.embedding.android.FlutterView (Flutter embedding): the Android view the
// Flutter UI is drawn in. Nothing is drawn here.
package io.flutter.embedding.android;

import android.content.Context;
import android.widget.FrameLayout;

public class FlutterView extends FrameLayout {
    public FlutterView(Context context) {
        super(context);
    }
}
