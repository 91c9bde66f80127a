// Stand-in for a library-internal holder that the minified tree names callbacks.CallbackOwner (its identity is lost):
// the owner a result callback is created for.
package callbacks;

public interface CallbackOwner {
}
