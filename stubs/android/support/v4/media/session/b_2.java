// Stand-in for firebase_messaging's remoteMessageToMap as the minified tree names it (a merged class): the map of a
// message (its id here, the only member the tree's message holds).
package android.support.v4.media.session;

import java.util.HashMap;
import java.util.Map;

import tasks.SampleBuffer;

public final class b_2 {
    private b_2() {}

    public static Map<String, Object> N(SampleBuffer message) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", message.getId());
        return map;
    }
}
