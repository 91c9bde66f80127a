/*
 * Holds the state of AvatarManager.fetchAvatar across its suspension points, in fields for start
 * and end times, the avatar, its meta, id, key and the loading flag, and on h stores the result,
 * sets the sign bit of labelState and calls fetchAvatar again with this object.
 */
package avatar.assets;

import app.avatar.StreamChunk;

public final class CharacterLoadContinuation
        extends td.c_2 {

    public int labelState;

    public long startTime;

    public StreamChunk avatar;

    public ue.b_2 name;

    public CharacterMeta continuation;

    public Object data;
    public final AvatarManager resource;
    public Object result;

    public boolean isLoading;

    public long endTime;

    public String id;

    public String key;

    public Object value;

    public CharacterLoadContinuation(final AvatarManager manager, final td.c_2 continuation) {
        super(continuation);
        this.resource = manager;
    }

    @Override
    public final Object h(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.resource.fetchAvatar(null, false, null, this);
    }
}
