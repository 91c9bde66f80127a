// Stand-in for Firebase Cloud Messaging's RemoteMessage (firebase-messaging, not on Maven Central):
// a message read from the intent extras the messaging service delivers.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage implements Parcelable {
    final Bundle bundle;

    public RemoteMessage(Bundle bundle) { this.bundle = bundle; }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public String getFrom() { return bundle.getString("from"); }
    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id == null ? bundle.getString("message_id") : id;
    }
    public String getMessageType() { return bundle.getString("message_type"); }
    public String getCollapseKey() { return bundle.getString("collapse_key"); }
    public String getSenderId() { return bundle.getString("google.c.sender.id"); }

    public long getSentTime() {
        Object sent = bundle.get("google.sent_time");
        // A non-numeric string throws NumberFormatException here; the library logs it and returns
        // 0.
        return sent instanceof Long ? (Long) sent : sent instanceof String ? Long.parseLong((String) sent) : 0L;
    }

    public int getTtl() {
        Object ttl = bundle.get("google.ttl");
        // A non-numeric string throws NumberFormatException here; the library logs it and returns
        // 0.
        return ttl instanceof Integer ? (Integer) ttl : ttl instanceof String ? Integer.parseInt((String) ttl) : 0;
    }

    /** The notification part ("gcm.n.*" keys, or the older "gcm.notification.*"), or null for a data message. */
    public Notification getNotification() {
        return "1".equals(param("e")) || param("icon") != null || param("title") != null || param("body") != null
                ? new Notification(param("title"), param("body")) : null;
    }

    private String param(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value == null ? bundle.getString("gcm.notification." + key) : value;
    }

    public Intent toIntent() { return new Intent().putExtras(bundle); }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) { this.title = title; this.body = body; }

        public String getTitle() { return title; }
        public String getBody() { return body; }
    }

    @Override public int describeContents() { return 0; }
    @Override public void writeToParcel(Parcel out, int flags) { out.writeBundle(bundle); }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override public RemoteMessage createFromParcel(Parcel in) { return new RemoteMessage(in.readBundle(RemoteMessage.class.getClassLoader())); }
        @Override public RemoteMessage[] newArray(int size) { return new RemoteMessage[size]; }
    };
}
