// Stand-in for Play services' TaskApiCall.Builder (play-services-base, not on Maven Central): the features a
// call needs, its body and its method key.
package apicall;

import apifeatures.Feature;
import common.ResultCallback;

public final class ApiCallBuilder {
    public Feature[] features;
    public ResultCallback call;
    public int methodKey;

    public static ApiCallBuilder create() {
        return new ApiCallBuilder();
    }

    public ApiCall build() {
        return new ApiCall(features, call, methodKey);
    }

    public static final class ApiCall {
        public final Feature[] features;
        public final ResultCallback call;
        public final int methodKey;

        ApiCall(Feature[] features, ResultCallback call, int methodKey) {
            this.features = features;
            this.call = call;
            this.methodKey = methodKey;
        }
    }
}
