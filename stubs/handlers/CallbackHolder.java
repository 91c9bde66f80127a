// Stand-in for a library-internal holder that the minified tree names handlers.CallbackHolder (its identity is lost).
package handlers;

public class CallbackHolder {
    public final Callback callback;

    public CallbackHolder(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void call();
    }
}
