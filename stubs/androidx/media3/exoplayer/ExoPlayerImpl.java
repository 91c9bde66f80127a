// Stands in for media3's package-private ExoPlayerImpl (the player engine): the state its listener events read.
package androidx.media3.exoplayer;

import com.google.android.exoplayer2.Player;

public final class ExoPlayerImpl {
    public Player.Commands availableCommands = Player.Commands.EMPTY;
    public boolean playWhenReady = true;
    public int playWhenReadyChangeReason;
    public final ComponentListener componentListener = new ComponentListener(this);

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
