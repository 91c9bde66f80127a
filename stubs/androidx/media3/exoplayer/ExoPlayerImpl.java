// Stands in for media3's package-private ExoPlayerImpl (the player engine): the state its listener events read
// (ExoPlayer 2's analytics collector, the player listeners, told of each event without the onEvents batch, and
// the video output).
package androidx.media3.exoplayer;

import android.os.Looper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl {
    public Player.Commands availableCommands = Player.Commands.EMPTY;
    public boolean playWhenReady = true;
    public int playWhenReadyChangeReason;
    public final ComponentListener componentListener = new ComponentListener(this);
    public final DefaultAnalyticsCollector analyticsCollector = new DefaultAnalyticsCollector(Clock.DEFAULT);
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> {});
    public Object videoOutput;

    public void updatePlayWhenReady(boolean playWhenReady, int playerCommand, int playWhenReadyChangeReason) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
        this.playWhenReadyChangeReason = playWhenReadyChangeReason;
    }

    public static final class ComponentListener {
        public final ExoPlayerImpl player;

        ComponentListener(ExoPlayerImpl player) {
            this.player = player;
        }
    }
}
