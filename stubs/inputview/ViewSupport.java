// Stand-in for the Flutter scribe plugin's view set-up on SDK 33+: the view accepts stylus handwriting.
package inputview;

import android.view.View;

public final class ViewSupport {
    public static void configure(View view) {
        view.setAutoHandwritingEnabled(false);
    }
}
