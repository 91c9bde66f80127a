package media.player;

import android.util.Pair;

/**
 * Delivers an event to the owner's listener using the window index and id already resolved by
 * EventDispatcher.
 */
public final class PairEventRunnable implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final Pair pair;
    public final p1.g_2 loadData;

    public PairEventRunnable(EventDispatcher dispatcher, Pair pair, p1.g_2 loadData, int kind) {
        super();
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.pair = pair;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        // Kind 0 calls n and any other kind calls B, matching the dispatcher method that posted
        // it.
        switch (kind) {
            case 0: {
                d1.f_2 listener = this.dispatcher.owner.h;
                Pair pair = this.pair;
                int windowIndex = (Integer) pair.first;
                s1.h0_2 mediaPeriodId = (s1.h0_2) pair.second;
                // getClass throws NullPointerException on a null id before the listener is called.
                mediaPeriodId.getClass();
                listener.n(windowIndex, mediaPeriodId, this.loadData);
                return;
            }
            default: {
                d1.f_2 listener = this.dispatcher.owner.h;
                Pair pair = this.pair;
                listener.B((Integer) pair.first, (s1.h0_2) pair.second, this.loadData);
                return;
            }
        }
    }
}
