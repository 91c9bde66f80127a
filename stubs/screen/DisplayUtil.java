// Stands in for the private display-refresh state of ExoPlayer's VideoFrameReleaseHelper (the vsync
// duration and offset it reads from the default display).
package screen;

import android.view.Display;

public final class DisplayUtil {
    public long vsyncDurationNs = -9223372036854775807L;
    public long vsyncOffsetNs = -9223372036854775807L;

    public static void updateFromDisplay(DisplayUtil helper, Display display) {
        if (display != null) {
            helper.vsyncDurationNs = (long) (1.0E9d / display.getRefreshRate());
            helper.vsyncOffsetNs = helper.vsyncDurationNs * 80 / 100;
        } else {
            helper.vsyncDurationNs = -9223372036854775807L;
            helper.vsyncOffsetNs = -9223372036854775807L;
        }
    }
}
