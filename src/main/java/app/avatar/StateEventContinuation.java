/*
 * Coroutine body that sends one text state to an AudioSession's Flutter event sink, either as a
 * conversation state or as a custom animation state depending on caseIndex. invoke makes a fresh
 * copy through create and runs its body immediately, returning Unit. Nothing is sent when the
 * session has no listener attached.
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

public final class StateEventContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * 0 sends the event type onConversationState; any other value sends onCustomAnimationState.
	 */
	public final int caseIndex;

	public final AudioSession owner;
	public final String stateValue;

	/**
	 * stateValue is sent unchanged as the event value, so its text is whatever the caller passes.
	 */
	public StateEventContinuation(AudioSession owner, String stateValue, Continuation completion, int caseIndex) {
		super(2, completion);
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.stateValue = stateValue;
	}

	/**
	 * The input value is ignored; any non-zero caseIndex is copied as 1, which selects the same
	 * branch.
	 */
	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (this.caseIndex) {
			case 0:
				return new StateEventContinuation(this.owner, this.stateValue, completion, 0);
			default:
				return new StateEventContinuation(this.owner, this.stateValue, completion, 1);
		}
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		switch (this.caseIndex) {
			case 0: {
				ResultKt.throwOnFailure(obj);
				AudioSession source = this.owner;
				EventSink listener = source.listener;
				if (listener != null) {
					Pair typeEntry = new Pair("type", "onConversationState");
					Pair valueEntry = new Pair("value", this.stateValue);
					listener.success(MapsKt.mapOf(typeEntry, valueEntry));
				}
				return Unit.INSTANCE;
			}
			default: {
				ResultKt.throwOnFailure(obj);
				AudioSession source = this.owner;
				EventSink listener = source.listener;
				if (listener != null) {
					Pair typeEntry = new Pair("type", "onCustomAnimationState");
					Pair valueEntry = new Pair("value", this.stateValue);
					listener.success(MapsKt.mapOf(typeEntry, valueEntry));
				}
				return Unit.INSTANCE;
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		// Both branches cast the first argument to CoroutineScope before creating the copy, so
		// other input types fail there.
		switch (this.caseIndex) {
			case 0: {
				StateEventContinuation continuation = (StateEventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
			default: {
				StateEventContinuation continuation = (StateEventContinuation) create((CoroutineScope) p1, (Continuation) p2);
				Unit unit = Unit.INSTANCE;
				continuation.invokeSuspend(unit);
				return unit;
			}
		}
	}
}
