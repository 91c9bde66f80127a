// Stand-in for the body of a Play services API call (not served): the client and request it sends.
package common;

public final class ResultCallback {
    public final Object client;
    public final Object request;
    public final int kind;
    public final boolean flag;

    public ResultCallback(Object client, Object request, int kind, boolean flag) {
        this.client = client;
        this.request = request;
        this.kind = kind;
        this.flag = flag;
    }
}
