/*
 * Chains Firebase task steps, picking the step by kind. Kind 0 takes a pair of strings from the
 * previous task and sends them, with the app's sender id, application id and API key, as an RPC
 * request through the holder's client. Any other kind takes an installation auth token, then
 * fetches the installation id and continues with a callback holding the holder and token. Each
 * follow-up runs on the given executor, and a failed input task becomes a failed result task
 * instead of a thrown exception.
 */
package app.tasks;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;

import java.util.concurrent.ExecutorService;

public final class InstallationsContinuation implements Continuation {
    public final int kind;
    public final OptionsHolder owner;
    public final ExecutorService executor;

    public InstallationsContinuation(OptionsHolder holder, ExecutorService executorService,
            int i) {
        kind = i;
        owner = holder;
        executor = executorService;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0: {
                Task result;
                if (!task.isSuccessful()) {
                    // Keeps the earlier failure as this step's result, so later steps see the
                    // original exception.
                    result = Tasks.forException(OptionsHolder.exceptionOf(task));
                } else {
                    String first = (String) ((Pair) task.getResult()).first;
                    String second = (String) ((Pair) task.getResult()).second;
                    OptionsHolder holder = owner;
                    FirebaseApp app = (FirebaseApp) holder.app;
                    FirebaseOptions options = app.getOptions();
                    String apiKey = options.getApiKey();
                    app.getOptions();
                    String appId = options.getApplicationId();
                    String senderId = AppMetadata.senderId(app);
                    // The request carries the sender id, application id, API key and both strings
                    // of the pair, in that order.
                    cloudrpc.RpcRequest request = new cloudrpc.RpcRequest(senderId, appId, apiKey, first, second);
                    api.ApiClient client = (rpcclient.RpcClient) holder.rpc;
                    client.getClass();
                    apicall.ApiCallBuilder builder = apicall.ApiCallBuilder.create();
                    builder.features = new apifeatures.Feature[]{cloudrpc.RpcFeatures.FEATURE};
                    builder.call = new common.ResultCallback(client, request, 20, false);
                    builder.methodKey = 39001;
                    Task sent = client.execute(0, builder.build());
                    SessionCallbacks sessionCallbacks = new SessionCallbacks(first, 2);
                    // The RPC reply is mapped on the executor by a callback that holds the first
                    // string of the pair.
                    result = sent.continueWith(executor, sessionCallbacks);
                }
                return result;
            }
            default: {
                Task result;
                if (!task.isSuccessful()) {
                    result = Tasks.forException(OptionsHolder.exceptionOf(task));
                } else {
                    String token = ((InstallationTokenResult) task.getResult()).getToken();
                    OptionsHolder holder = owner;
                    // The id lookup starts only after the token is known, so the follow-up
                    // receives both.
                    Task idTask = ((FirebaseInstallationsApi) holder.installations)
                            .getId();
                    SessionCallbacks sessionCallbacks = new SessionCallbacks(holder, token);
                    result = idTask.continueWithTask(executor, sessionCallbacks);
                }
                return result;
            }
        }
    }
}
