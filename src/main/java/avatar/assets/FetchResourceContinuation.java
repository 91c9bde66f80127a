/*
 * Keeps the name, lock and label of a suspended clearAvatar call. h records the resumed result,
 * flags the label and calls clearAvatar again with this object.
 */
package avatar.assets;

public final class FetchResourceContinuation extends td.c_2 {
    public int label;
    public String name;
    public ue.b_2 lock;
    public Object result;
    public final AvatarManager manager;

    public FetchResourceContinuation(AvatarManager manager, td.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.clearAvatar(null, this);
    }
}
