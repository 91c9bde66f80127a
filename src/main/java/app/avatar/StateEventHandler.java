package app.avatar;

import android.os.SystemClock;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import playback.PlaybackState;
import stats.StatsSnapshot;

/**
 * Turns session callbacks into events sent on the session scope; mode selects which callback and
 * value type.
 */
public final class StateEventHandler implements Function1 {
    public final int mode;
    public final AudioSession this$0;

    public StateEventHandler(AudioSession $this, int mode) {
        this.mode = mode;
        this.this$0 = $this;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0: {
                ConnectionState state = (ConnectionState) value;
                // Unknown states map to "unknown" and do not throw.
                String str = state.equals(ProgressState.DISCONNECTED) ? "disconnected"
                        : state.equals(ProgressState.CONNECTING) ? "connecting"
                        : state.equals(ProgressState.CONNECTED) ? "connected" : state instanceof Failed ? "failed" : "unknown";
                Map mapW = od.t_2.W(new nd.g_2("type", "onConnectionState"), new nd.g_2("value", str));
                if (state instanceof Failed) {
                    String message = ((Failed) state).exception.getMessage();
                    // A null message becomes an empty string, so the map never holds null.
                    if (message == null) {
                        message = "";
                    }
                    mapW.put("errorMessage", message);
                }
                AudioSession session = this.this$0;
                me.b0_2.p(session.scope, null, new EventContinuation(session, mapW, null, 0), 3);
                break;
            }
            case 1: {
                PlaybackState playbackState = (PlaybackState) value;
                int ordinal = playbackState.ordinal();
                String str;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal above 2 goes to the error call, and no event is sent.
                            k7.j_2.g();
                            return null;
                        }
                        str = "paused";
                    } else {
                        str = "playing";
                    }
                } else {
                    str = "idle";
                }
                AudioSession session = this.this$0;
                me.b0_2.p(session.scope, null, new TextEventContinuation(session, str, null, 0), 3);
                return nd.w_2.a;
            }
            case 2: {
                NamedEntity error = (NamedEntity) value;
                AudioSession session = this.this$0;
                me.b0_2.p(session.scope, null, new EventContinuation(session, error, null, 1), 3);
                break;
            }
            case 3: {
                SessionEvent event = (SessionEvent) value;
                AudioSession session = this.this$0;
                me.b0_2.p(session.scope, null, new EventContinuation(session, event, null, 2), 3);
                break;
            }
            case 4: {
                String str = (String) value;
                AudioSession session = this.this$0;
                me.b0_2.p(session.scope, null, new TextEventContinuation(session, str, null, 1), 3);
                break;
            }
            case 5: {
                boolean booleanValue = (Boolean) value;
                AudioSession session = this.this$0;
                me.b0_2.p(session.scope, null, new FlagEventContinuation(session, booleanValue, null), 3);
                break;
            }
            default: {
                StatsSnapshot snapshot = (StatsSnapshot) value;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                AudioSession session = this.this$0;
                // Forward at most one update every 250 ms.
                if (elapsedRealtime - session.lastStatsEventAt >= 250L) {
                    session.lastStatsEventAt = elapsedRealtime;
                    me.b0_2.p(session.scope, null, new EventContinuation(session, snapshot, null, 3), 3);
                }
                return nd.w_2.a;
            }
        }
        return nd.w_2.a;
    }
}
