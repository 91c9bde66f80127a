// Stand-in for the Play services API feature (not served) the request above needs on the device.
package cloudrpc;

import apifeatures.Feature;

public final class RpcFeatures {
    public static final Feature FEATURE = new Feature("fid_and_token", 1);
}
