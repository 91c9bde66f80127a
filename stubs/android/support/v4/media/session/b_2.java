// Stand-in for the library helper class R8 named android.support.v4.media.session.b_2 (a merged class, not
// identified): the byte at an index of a captured array (DispatchFunction kind 2), and firebase_messaging's
// remoteMessageToMap (the map of a message Dart reads: its ids, sender, data, times and notification).
package android.support.v4.media.session;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.messaging.RemoteMessage;

public final class b_2 {
    private b_2() {}

    public static Object k(Integer index, byte[] bytes) {
        return bytes[index];
    }

    public static Map<String, Object> N(RemoteMessage message) {
        Map<String, Object> map = new HashMap<>();
        putIfNotNull(map, "collapseKey", message.getCollapseKey());
        putIfNotNull(map, "from", message.getFrom());
        putIfNotNull(map, "messageId", message.getMessageId());
        putIfNotNull(map, "messageType", message.getMessageType());
        putIfNotNull(map, "senderId", message.getSenderId());
        map.put("data", new HashMap<>(message.getData()));
        map.put("ttl", message.getTtl());
        map.put("sentTime", message.getSentTime());
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            // This stub keeps only title and body; firebase_messaging's map also carries
            // localisation keys, arguments and an android section.
            Map<String, Object> notificationMap = new HashMap<>();
            putIfNotNull(notificationMap, "title", notification.getTitle());
            putIfNotNull(notificationMap, "body", notification.getBody());
            map.put("notification", notificationMap);
        }
        return map;
    }

    private static void putIfNotNull(Map<String, Object> map, String key, Object value) {
        if (value != null) map.put(key, value);
    }
}
