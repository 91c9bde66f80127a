// Stand-in for the video_player plugin's ExoPlayerEventListener (pub.dev, not on Maven Central): the player's
// listener that reports to Dart, once the player first becomes ready, that the video is initialized.
package app.config2;

import androidx.media3.exoplayer.ExoPlayerImpl;

import app.bridge.MultiHandler;

import com.google.android.exoplayer2.Player;

public abstract class BaseSurfaceUpdater implements Player.Listener {
    protected final ExoPlayerImpl player;
    protected final MultiHandler events;
    private boolean isInitialized;

    protected BaseSurfaceUpdater(ExoPlayerImpl player, MultiHandler events) {
        this.player = player;
        this.events = events;
    }

    public abstract void sendInitializedEvent();

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        // Plugin also reports buffering and completion; not here.
        if (playbackState == Player.STATE_READY && !isInitialized) {
            isInitialized = true;
            sendInitializedEvent();
        }
    }
}
