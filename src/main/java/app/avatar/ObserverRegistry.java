package app.avatar;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Process-wide set of observers backed by a WeakHashMap, so an entry disappears once nothing else
 * holds a reference to that observer.
 */
public final class ObserverRegistry {
    public static final ObserverRegistry INSTANCE = new ObserverRegistry();
    public static final Set observers;

    static {
        Set weakSet = Collections.newSetFromMap(new WeakHashMap<>());
        observers = weakSet;
    }
}
