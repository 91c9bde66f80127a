package media.player;

import android.util.Pair;

/**
 * Delivers a load event to the owner's listener after EventDispatcher has resolved the window
 * index and id.
 */
public final class MediaSourceEventRunnable implements Runnable {

    public final int kind;
    public final EventDispatcher dispatcher;
    public final Pair pair;
    public final s1.z_2 loadEventInfo;
    public final p1.g_2 loadData;

    public MediaSourceEventRunnable(EventDispatcher dispatcher, Pair pair, s1.z_2 loadEventInfo, p1.g_2 loadData, int kind) {
        super();
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.loadData = loadData;
    }

    @Override
    public final void run() {
        // Kind 0 calls h, kind 1 calls q and any other value calls d, matching the dispatcher
        // methods that use those kinds.
        switch (kind) {
            case 0: {
                final d1.f_2 listener = this.dispatcher.owner.h;
                final Pair pair = this.pair;
                listener.h((Integer) pair.first, (s1.h0_2) pair.second, this.loadEventInfo, this.loadData);
                return;
            }
            case 1: {
                final d1.f_2 listener = this.dispatcher.owner.h;
                final Pair pair = this.pair;
                listener.q((Integer) pair.first, (s1.h0_2) pair.second, this.loadEventInfo, this.loadData);
                return;
            }
            default: {
                final d1.f_2 listener = this.dispatcher.owner.h;
                final Pair pair = this.pair;
                listener.d((Integer) pair.first, (s1.h0_2) pair.second, this.loadEventInfo, this.loadData);
                return;
            }
        }
    }
}
