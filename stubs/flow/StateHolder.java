// Stands in for kotlinx.coroutines' StateFlowImpl (internal there): the state slot of a MutableStateFlow, which
// keeps null as NullSymbol.VALUE and is swapped by compare-and-set.
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import symbols.NullSymbol;

public final class StateHolder {
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");

    private volatile Object state;

    public StateHolder(Object initialState) {
        state = initialState == null ? NullSymbol.VALUE : initialState;
    }

    /**
     * Compares by identity here, while StateFlowImpl compares expect by equals.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return stateUpdater.compareAndSet(
                this, expect == null ? NullSymbol.VALUE : expect, update == null ? NullSymbol.VALUE : update);
    }
}
