package app.avatar;

import events.NetworkStateListener;
import kotlin.jvm.functions.Function2;

public final class PlaybackStallContinuation extends td.i_2 implements Function2 {
	public final AvatarEventSource owner;
	/**
	 * True when playback has stalled, false when it resumes; the value is sent as a Boolean.
	 */
	public final boolean stalled;

	public PlaybackStallContinuation(AvatarEventSource owner, boolean stalled, rd.c_2 completion) {
		super(2, completion);
		this.owner = owner;
		this.stalled = stalled;
	}

	@Override
	public final rd.c_2 d(Object value, rd.c_2 completion) {
		return new PlaybackStallContinuation(this.owner, this.stalled, completion);
	}

	@Override public final Object h(Object obj) {
		nd.a_2.e(obj);
		AvatarEventSource source = this.owner;
		NetworkStateListener listener = source.listener;
		// The event is dropped when no listener is attached.
		if (listener != null) {
			nd.g_2 typeEntry = new nd.g_2("type", "onPlaybackStall");
			nd.g_2 valueEntry = new nd.g_2("value", Boolean.valueOf(this.stalled));
			listener.send(od.t_2.V(typeEntry, valueEntry));
		}
		return nd.w_2.a;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The call runs the body at once and returns unit.
		PlaybackStallContinuation continuation = (PlaybackStallContinuation) d((me.y_2) p1, (rd.c_2) p2);
		nd.w_2 unit = nd.w_2.a;
		continuation.h(unit);
		return unit;
	}
}
