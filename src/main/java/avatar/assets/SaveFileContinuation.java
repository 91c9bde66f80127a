/*
 * Keeps the state of a suspended loadAvatar call: a file, two names, a lock, two flags, two longs
 * and four untyped values survive between resumptions. h stores the resumed result, sets the
 * label's sign bit and re-enters loadAvatar with this object as the last argument and null, false
 * or 0 elsewhere.
 */
package avatar.assets;

import java.io.File;

public final class SaveFileContinuation extends td.c_2 {
    public Object thirdValue;
    public File file;
    public Object fourthValue;
    public String secondName;
    public ue.b_2 lock;
    public boolean flag;
    public boolean secondFlag;
    public long firstNumber;
    public long secondNumber;
    public Object result;
    public int label;
    public String name;
    public Object firstValue;
    public Object secondValue;
    public final AvatarManager manager;

    public SaveFileContinuation(AvatarManager manager, td.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object h(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.manager.loadAvatar(null, null, null, false, 0L, 0L, null, this);
    }
}
