/*
 * Holds the suspended state of AvatarManager.touchEntry: h stores the resumed result, sets the
 * sign bit of labelState, and calls touchEntry again with this object so it can continue.
 */
package avatar.assets;

public final class AvatarReloadContinuation
        extends td.c_2 {

    public int labelState;
    public final AvatarManager resource;
    public Object result;
    public ue.b_2 name;
    public String continuation;

    public AvatarReloadContinuation(final AvatarManager manager, final td.c_2 continuation) {
        super(continuation);
        this.resource = manager;
    }

    @Override
    public final Object h(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.resource.touchEntry(null, this);
    }
}
