/*
 * Records the suspended state of AvatarSdk.checkDeviceSupport and, on resumption, stores the
 * incoming result, sets the sign bit of label and calls that method again with itself.
 */
package app.avatar;

import coroutines.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public boolean flag;
    public int label;
    public final AvatarSdk owner;
    public Object result;
    public String stringArg;
    public String stringArg2;

    public ContinuationState2(AvatarSdk avatarSdk, ContinuationImpl continuation) {
        super(continuation);
        this.owner = avatarSdk;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkDeviceSupport(this);
    }
}
