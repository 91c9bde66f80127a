// Stand-in for the continuations of Firebase Messaging's token requests the tree names app.tasks.SessionCallbacks
// (not in the tree): kind 2 answers with the installation id once the RPC is done; the other pairs the
// installation id with the token it was requested with.
package app.tasks;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

final class SessionCallbacks implements Continuation<Object, Object> {
    private final int kind;
    private final Object first;
    private final Object second;

    SessionCallbacks(String fid, int kind) {
        this.kind = kind;
        this.first = fid;
        this.second = null;
    }

    SessionCallbacks(OptionsHolder holder, String token) {
        this.kind = 0;
        this.first = holder;
        this.second = token;
    }

    @Override
    public Object then(Task<Object> task) throws Exception {
        if (kind == 2) {
            task.getResult();
            return first;
        }
        if (!task.isSuccessful()) return Tasks.forException(OptionsHolder.exceptionOf(task));
        return Tasks.forResult(Pair.create((String) task.getResult(), (String) second));
    }
}
