// Stand-in for the firebase_messaging Flutter plugin's FlutterFirebaseRemoteMessageLiveData (a LiveData; the
// plugin and androidx lifecycle-livedata are not on Maven Central): the last message received in the
// foreground, posted to the main thread, where the observers (the messaging plugin) are told of it.
package io.flutter.plugins.firebase.messaging;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.RemoteMessage;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FlutterFirebaseRemoteMessageLiveData {
    private static FlutterFirebaseRemoteMessageLiveData instance;
    private volatile RemoteMessage value;
    private final CopyOnWriteArrayList<Observer<RemoteMessage>> observers = new CopyOnWriteArrayList<>();

    public static synchronized FlutterFirebaseRemoteMessageLiveData getInstance() {
        if (instance == null) instance = new FlutterFirebaseRemoteMessageLiveData();
        return instance;
    }

    public void postRemoteMessage(RemoteMessage remoteMessage) {
        new Handler(Looper.getMainLooper()).post(() -> {
            value = remoteMessage;
            for (Observer<RemoteMessage> observer : observers) observer.onChanged(remoteMessage);
        });
    }

    public RemoteMessage getValue() {
        return value;
    }

    public void observeForever(Observer<RemoteMessage> observer) {
        // The current value is not replayed, unlike LiveData, whose observeForever delivers it at
        // once.
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Observer<RemoteMessage> observer) {
        observers.remove(observer);
    }
}
