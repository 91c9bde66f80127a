// Stand-in for the library helper class R8 named android.support.v4.media.session.b_2 (a merged class, not
// identified): the byte at an index of a captured array (DispatchFunction kind 2), and firebase_messaging's
// remoteMessageToMap (the map of a message: its id here, the only member the tree's message holds).
package android.support.v4.media.session;

import java.util.HashMap;
import java.util.Map;

import tasks.SampleBuffer;

public final class b_2 {
    private b_2() {}

    public static Object k(Integer index, byte[] bytes) {
        return bytes[index];
    }

    public static Map<String, Object> N(SampleBuffer message) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", message.getId());
        return map;
    }
}
