package app.avatar;

import android.os.SystemClock;

import java.util.Map;

import app.audio.ConversationMode;
import app.audio.PlayerState;
import framerate.FrameRateInfo;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Forwards AudioSession callbacks as coroutines on the session's scope, with the mode field
 * choosing which callback a given instance serves. Modes 0 to 5 turn a connection state, a player
 * state, an error, a conversation mode, a string and a boolean into EventContinuation,
 * StateEventContinuation or PlaybackStallContinuation jobs. Any other mode handles frame-rate
 * snapshots and throttles them through session.lastStatsEventAt. Each call launches at most one
 * job, does not wait for it, and returns Unit.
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
                LoadState state = (LoadState) value;
                // Maps the three ProgressState constants and Failed to names; any other LoadState
                // becomes "unknown".
                String str = state.equals(ProgressState.DISCONNECTED) ? "disconnected"
                        : state.equals(ProgressState.CONNECTING) ? "connecting"
                        : state.equals(ProgressState.CONNECTED) ? "connected" : state instanceof Failed ? "failed" : "unknown";
                // The map must be mutable because failures add an entry, for example
                // {type=onConnectionState, value=failed, errorMessage=timeout}.
                Map mapW = MapsKt.mutableMapOf(new Pair("type", "onConnectionState"), new Pair("value", str));
                if (state instanceof Failed) {
                    String message = ((Failed) state).exception.getMessage();
                    // A Failed state whose exception has no message still gets an errorMessage
                    // key, set to the empty string.
                    if (message == null) {
                        message = "";
                    }
                    mapW.put("errorMessage", message);
                }
                AudioSession session = this.this$0;
                // EventContinuation carries a trailing argument: 0 for connection states here,
                // then 1 for errors, 2 for conversation mode and 3 for frame-rate snapshots.
                BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventContinuation(session, mapW, null, 0));
                break;
            }
            case 1: {
                PlayerState playbackState = (PlayerState) value;
                // Relies on the order of PlayerState: ordinal 0 is idle, 1 playing and 2 paused,
                // and any further constant throws NoWhenBranchMatchedException instead of being
                // sent.
                int ordinal = playbackState.ordinal();
                String str;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str = "paused";
                    } else {
                        str = "playing";
                    }
                } else {
                    str = "idle";
                }
                AudioSession session = this.this$0;
                BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateEventContinuation(session, str, null, 0));
                return Unit.INSTANCE;
            }
            case 2: {
                NamedEntity error = (NamedEntity) value;
                AudioSession session = this.this$0;
                BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventContinuation(session, error, null, 1));
                break;
            }
            case 3: {
                ConversationMode event = (ConversationMode) value;
                AudioSession session = this.this$0;
                BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventContinuation(session, event, null, 2));
                break;
            }
            case 4: {
                String str = (String) value;
                AudioSession session = this.this$0;
                BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateEventContinuation(session, str, null, 1));
                break;
            }
            case 5: {
                // The Boolean is unboxed here, so a null value throws before any job is launched.
                boolean booleanValue = (Boolean) value;
                AudioSession session = this.this$0;
                BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackStallContinuation(session, booleanValue, null));
                break;
            }
            default: {
                FrameRateInfo snapshot = (FrameRateInfo) value;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                AudioSession session = this.this$0;
                // Forward at most one update every 250 ms.
                if (elapsedRealtime - session.lastStatsEventAt >= 250L) {
                    // The mark moves before the launch, so snapshots that arrive while the job is
                    // still pending are measured from this send.
                    session.lastStatsEventAt = elapsedRealtime;
                    BuildersKt.launch(session.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventContinuation(session, snapshot, null, 3));
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
