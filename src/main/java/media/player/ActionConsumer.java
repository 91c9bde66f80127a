/*
 * A listener event whose behaviour is fixed by the constructor used to build it. The single-int
 * constructor sets kind 0, and invoke then passes value to Player.Listener.onRepeatModeChanged.
 * The four-argument constructor sets kind 1, and invoke then calls
 * MediaMetricsListener.onPositionDiscontinuity with nulls for the first three arguments and value
 * as the last; the event time and position infos given to that constructor are not stored.
 */
package media.player;

public final class ActionConsumer implements com.google.android.exoplayer2.util.ListenerSet.Event {
    // Selects which action invoke performs
    public final int kind;
    public final int value;

    public ActionConsumer(int input) {
        this.kind = 0;
        this.value = input;
    }

    @Override
    public final void invoke(Object obj) {
        switch (kind) {
            case 0: {
                int value = this.value;
                ((com.google.android.exoplayer2.Player.Listener) obj).onRepeatModeChanged(value);
                return;
            }
            // Every kind other than 0 takes this branch, so the listener passed in must be a
            // MediaMetricsListener or the cast throws.
            default: {
                com.google.android.exoplayer2.analytics.MediaMetricsListener state = (com.google.android.exoplayer2.analytics.MediaMetricsListener) obj;
                int value = this.value;
                state.onPositionDiscontinuity(null, null, null, value);
                return;
            }
        }
    }

    public ActionConsumer(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime collector, int input, com.google.android.exoplayer2.Player.PositionInfo oldInfo, com.google.android.exoplayer2.Player.PositionInfo newInfo) {
        this.kind = 1;
        this.value = input;
    }
}
