/*
 * Keeps the lock and label of a suspended measureCacheSize call. h saves the resumed result, flags
 * the label and calls measureCacheSize again with this object.
 */
package avatar.assets;

public final class ParseCharacterContinuation extends td.c_2 {
    public int label;
    public ue.b_2 lock;
    public Object result;
    public final AvatarManager manager;

    public ParseCharacterContinuation(AvatarManager manager, td.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.measureCacheSize(this);
    }
}
