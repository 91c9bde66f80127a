/*
 * Coroutine body that reports whether playback is stalled to an AudioSession's Flutter event sink,
 * as a map with type onPlaybackStall and a Boolean value. invoke builds a fresh copy through
 * create and runs it at once, returning Unit. When the session has no listener, nothing is sent
 * and the event is lost.
 */
package app.avatar;

import io.flutter.plugin.common.EventChannel.EventSink;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class PlaybackStallContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AudioSession owner;
	public final boolean stalled;

	public PlaybackStallContinuation(AudioSession owner, boolean stalled, Continuation completion) {
		super(2, completion);
		this.owner = owner;
		this.stalled = stalled;
	}

	/**
	 * The input value is ignored; the copy carries only the session and the stall flag.
	 */
	@Override
	public final Continuation create(Object value, Continuation completion) {
		return new PlaybackStallContinuation(this.owner, this.stalled, completion);
	}

	@Override public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		AudioSession source = this.owner;
		EventSink listener = source.listener;
		// The listener is read once per run, so a sink set after this check is not used for this
		// event.
		if (listener != null) {
			Pair typeEntry = new Pair("type", "onPlaybackStall");
			Pair valueEntry = new Pair("value", Boolean.valueOf(this.stalled));
			listener.success(MapsKt.mapOf(typeEntry, valueEntry));
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// The first argument must be a CoroutineScope, or the cast fails before anything is sent.
		PlaybackStallContinuation continuation = (PlaybackStallContinuation) create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		continuation.invokeSuspend(unit);
		return unit;
	}
}
