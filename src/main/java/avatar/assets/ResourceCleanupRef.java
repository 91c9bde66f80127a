package avatar.assets;

import app.avatar.StreamChunk;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;

/**
 * Phantom reference to a [StreamChunk] enqueued into a [ReferenceQueue]; it keeps the chunk's key so
 * the key is still known after the chunk has been collected.
 */
public final class ResourceCleanupRef extends PhantomReference {

    public final String key;

    public ResourceCleanupRef(StreamChunk chunk, ReferenceQueue q) {
        super(chunk, q);
        // The session id is copied now because a phantom reference cannot reach its referent once
        // enqueued.
        key = chunk.getId();
    }
}
