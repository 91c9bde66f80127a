// Stand-in for Play services' RemoteCall: a call made on a connected client, completing a task source.
package remote;

public interface ClientCall {
    void accept(Object client, Object taskCompletionSource) throws android.os.RemoteException;
}
