// Stand-in for the firebase_messaging Flutter plugin's FlutterFirebaseRemoteMessageLiveData (a LiveData; the
// plugin and androidx lifecycle-livedata are not on Maven Central): the last message received in the
// foreground, posted to the main thread.
package io.flutter.plugins.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

public final class FlutterFirebaseRemoteMessageLiveData {
    private static FlutterFirebaseRemoteMessageLiveData instance;
    private volatile RemoteMessage value;

    public static synchronized FlutterFirebaseRemoteMessageLiveData getInstance() {
        if (instance == null) instance = new FlutterFirebaseRemoteMessageLiveData();
        return instance;
    }

    public void postRemoteMessage(RemoteMessage remoteMessage) {
        new Handler(Looper.getMainLooper()).post(() -> value = remoteMessage);
    }

    public RemoteMessage getValue() {
        return value;
    }
}
