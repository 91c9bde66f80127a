// Stand-in for Firebase Messaging's Play services RPC client (a GoogleApi; not served).
package rpcclient;

public final class RpcClient extends api.ApiClient {
}
