// Stand-in for a library-internal holder that the minified tree names callbacks.ResultCallback (its identity is lost).
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
