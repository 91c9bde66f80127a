// Stand-in for the library helper class R8 named android.support.v4.media.session.b_2 (not identified):
// the one member DispatchFunction kind 2 calls, the byte at an index of the array it captured.
package android.support.v4.media.session;

public final class b_2 {
    public static Object k(Integer index, byte[] bytes) {
        return bytes[index];
    }
}
