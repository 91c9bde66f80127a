package app.avatar;

import events.NetworkStateListener;
import kotlin.jvm.functions.Function2;

/**
 * Sends a conversation state (case 0) or a custom animation state (any other case) string to the
 * listener.
 */
public final class StateEventContinuation extends td.i_2 implements Function2 {
	public final int caseIndex;

	public final AvatarEventSource owner;
	public final String stateValue;

	public StateEventContinuation(AvatarEventSource owner, String stateValue, rd.c_2 completion, int caseIndex) {
		super(2, completion);
		this.caseIndex = caseIndex;
		this.owner = owner;
		this.stateValue = stateValue;
	}

	/**
	 * A fresh continuation keeps the same owner, state value and caseIndex.
	 */
	@Override
	public final rd.c_2 d(Object value, rd.c_2 completion) {
		switch (this.caseIndex) {
			case 0:
				return new StateEventContinuation(this.owner, this.stateValue, completion, 0);
			default:
				return new StateEventContinuation(this.owner, this.stateValue, completion, 1);
		}
	}

	@Override
	public final Object h(Object obj) {
		switch (this.caseIndex) {
			case 0: {
				nd.a_2.e(obj);
				AvatarEventSource source = this.owner;
				NetworkStateListener listener = source.listener;
				// Nothing is sent while no listener is attached.
				if (listener != null) {
					nd.g_2 typeEntry = new nd.g_2("type", "onConversationState");
					nd.g_2 valueEntry = new nd.g_2("value", this.stateValue);
					listener.send(od.t_2.V(typeEntry, valueEntry));
				}
				return nd.w_2.a;
			}
			default: {
				nd.a_2.e(obj);
				AvatarEventSource source = this.owner;
				NetworkStateListener listener = source.listener;
				if (listener != null) {
					nd.g_2 typeEntry = new nd.g_2("type", "onCustomAnimationState");
					nd.g_2 valueEntry = new nd.g_2("value", this.stateValue);
					listener.send(od.t_2.V(typeEntry, valueEntry));
				}
				return nd.w_2.a;
			}
		}
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (this.caseIndex) {
			case 0: {
				StateEventContinuation continuation = (StateEventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
			default: {
				StateEventContinuation continuation = (StateEventContinuation) d((me.y_2) p1, (rd.c_2) p2);
				nd.w_2 unit = nd.w_2.a;
				continuation.h(unit);
				return unit;
			}
		}
	}
}
