// Stand-in for cloud-messaging Rpc's internal response continuation (obfuscated there; the minified tree names
// it callbacks.ResultHandler): a reply that again asks to go through the messenger counts as no reply.
package callbacks;

import android.os.Bundle;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultHandler implements SuccessContinuation<Bundle, Bundle> {
    public static final ResultHandler DEFAULT = new ResultHandler();

    @Override
    public Task<Bundle> then(Bundle reply) {
        return reply != null && reply.containsKey("google.messenger") ? Tasks.forResult(null) : Tasks.forResult(reply);
    }
}
