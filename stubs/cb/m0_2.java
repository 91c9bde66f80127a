// Stand-in for Gson's failing object constructor as the minifier outlined it: throws JsonIOException with the
// message and the value.
package cb;

import com.google.gson.JsonIOException;

public final class m0_2 {
    private m0_2() {}

    public static void u(String message, Object value) {
        throw new JsonIOException(message + value);
    }
}
