/*
 * A listener event that sends each Player.Listener the player's availableCommands, reading the
 * field when the event is invoked rather than when it is built.
 */
package media.player;

public final class ReleaseConsumer implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final androidx.media3.exoplayer.ExoPlayerImpl state;
    public ReleaseConsumer(androidx.media3.exoplayer.ExoPlayerImpl state) {
        super();
        this.state = state;
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.Player.Listener) obj).onAvailableCommandsChanged(this.state.availableCommands);
    }
}
