// Stand-in for the Play services request (not served) that sends an app's sender id, app id, API key,
// installation id and token to Play services.
package cloudrpc;

public final class RpcRequest {
    public final String senderId;
    public final String appId;
    public final String apiKey;
    public final String fid;
    public final String token;

    public RpcRequest(String senderId, String appId, String apiKey, String fid, String token) {
        this.senderId = senderId;
        this.appId = appId;
        this.apiKey = apiKey;
        this.fid = fid;
        this.token = token;
    }
}
