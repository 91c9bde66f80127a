/*
 * Keeps the name, lock and label of a suspended getAvatarSize call. h stores the resumed result,
 * flags the label and re-enters getAvatarSize with this object.
 */
package avatar.assets;

public final class ResolveCharacterContinuation extends td.c_2 {
    public int label;
    public String name;
    public ue.b_2 lock;
    public Object result;
    public final AvatarManager manager;

    public ResolveCharacterContinuation(AvatarManager manager, td.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.getAvatarSize(null, this);
    }
}
