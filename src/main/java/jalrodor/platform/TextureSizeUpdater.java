/*
 * Reports a player's video size, duration and rotation once it is initialized, folding two
 * rotation codes into swapped dimensions.
 */
package jalrodor.platform;

import app.bridge.MultiHandler;

import app.config2.BaseSurfaceUpdater;

import app.media.player.StringUtils;

import java.util.Objects;

import com.google.android.exoplayer2.Format;
import androidx.media3.exoplayer.ExoPlayerImpl;

public final class TextureSizeUpdater extends BaseSurfaceUpdater {
    public TextureSizeUpdater(ExoPlayerImpl stateEvent, MultiHandler multiHandler) {
        super(stateEvent, multiHandler);
    }

    @Override // app.config2.BaseSurfaceUpdater
    public final void sendInitializedEvent() {
        ExoPlayerImpl stateEvent = this.player;
        // Must run on the player's application thread, and the video format must already be known
        // or requireNonNull throws.
        stateEvent.verifyApplicationThread();
        Format format = stateEvent.videoFormat;
        Objects.requireNonNull(format);
        int rotation = StringUtils.rotationOf(format.rotationDegrees);
        int i = format.width;
        int i2 = format.height;
        int width;
        // Rotations 2 and 4 swap width and height, which are then reported as unrotated
        if (rotation != 2 && rotation != 4) {
            width = i;
        } else {
            // For example, a 1920x1080 format with rotation code 2 is sent as width 1080 and
            // height 1920, with the degrees of rotationOf(0).
            rotation = StringUtils.rotationOf(0);
            width = i2;
            i2 = i;
        }
        long m = stateEvent.getDuration();
        int d = StringUtils.degreesOf(rotation);
        this.events.sendInitialized(width, i2, m, d);
    }
}
