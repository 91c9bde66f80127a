// Stand-in for Play services' GoogleApi (play-services-base, not on Maven Central): it runs an API call against
// Play services. Play services is not on this device, so a call fails as unavailable.
package api;

import apicall.ApiCallBuilder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class ApiClient {
    public Task<Object> execute(int method, ApiCallBuilder.ApiCall call) {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE: " + call.features[0].name + " (" + call.methodKey + ")"));
    }
}
