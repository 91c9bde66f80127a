/*
 * Keeps avatars as weak references under string keys in a concurrent map, and also registers a
 * cleanup reference for each avatar stored through put. Lookups and removals first check that the
 * key is a String and the value is a WeakReference, and answer false, null or the default without
 * touching the map otherwise. put first drains AvatarManager.referenceQueue, removing each
 * released ResourceCleanupRef from AvatarManager.trackedReferences. It then wraps the
 * still-reachable avatar in a new ResourceCleanupRef on that same queue before storing the entry.
 * The queue and the tracked set are static fields of AvatarManager, so every instance of this map
 * shares the same cleanup bookkeeping.
 */
package avatar.assets;

import app.avatar.AvatarLogger;
import app.avatar.StreamChunk;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public final class AvatarCache
        extends ConcurrentHashMap<String, WeakReference<StreamChunk>> {

    @Override
    public final boolean containsKey(Object o) {
        if (!(o instanceof String))
            return false;
        return super.containsKey((String) o);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof WeakReference))
            return false;
        return super.containsValue((WeakReference) o);
    }

    @Override
    public final WeakReference<StreamChunk> get(Object o) {
        if (!(o instanceof String))
            return null;
        return (WeakReference) super.get((String) o);
    }

    @Override
    public final WeakReference<StreamChunk> getOrDefault(Object o, WeakReference<StreamChunk> defaultValue) {
        if (!(o instanceof String))
            return defaultValue;
        return (WeakReference) super.getOrDefault((String) o, (WeakReference) defaultValue);
    }

    @Override
    public final WeakReference<StreamChunk> put(String o, WeakReference<StreamChunk> value) {
        String s = (String) o;
        Reference weakReference = (WeakReference) value;
        AvatarManager manager = AvatarManager.INSTANCE;
        // Drain released avatars from the queue before caching the new one
        while (true) {
            ReferenceQueue queue = AvatarManager.referenceQueue;
            Reference released = queue.poll();
            // The loop leaves only through this branch, once poll finds the queue empty, so every
            // pending release is handled before the new entry is stored.
            if (released == null) {
                // If the weak reference is already cleared, no cleanup reference is created, but
                // the entry is still put into the map.
                StreamChunk avatar = (StreamChunk) weakReference.get();
                if (avatar != null) {
                    ResourceCleanupRef avatarReference = new ResourceCleanupRef(avatar, queue);
                    // trackedReferences holds the cleanup reference strongly, so it stays alive
                    // until the queue hands it back after the avatar is collected.
                    AvatarManager.trackedReferences.put(avatarReference, Boolean.TRUE);
                }
                AvatarLogger.INSTANCE.debug("Manager", "Avatar " + s + " cached into memory");
                return super.put(s, value);
            }
            // Released cleanup references are untracked and logged by their key, and then the
            // queue is polled again.
            if (released instanceof ResourceCleanupRef) {
                AvatarManager.trackedReferences.remove(released);
                AvatarLogger.INSTANCE.debug("Manager",
                        "Avatar " + ((ResourceCleanupRef) released).key + " released from reference queue");
                continue;
            }
            AvatarLogger logger = AvatarLogger.INSTANCE;
            // A reference of any other type is only logged and dropped, and the loop polls again.
            AvatarLogger.INSTANCE.warn("Manager", "Got a ref from reference queue that is not an AvatarReference, " + released, null);
        }
    }

    @Override
    public final boolean remove(Object o, Object value) {
        if (!(o instanceof String))
            return false;
        if (!(value instanceof WeakReference))
            return false;
        return super.remove((String) o, (WeakReference) value);
    }

    @Override
    public final WeakReference<StreamChunk> remove(Object o) {
        if (!(o instanceof String))
            return null;
        return (WeakReference) super.remove((String) o);
    }
}
