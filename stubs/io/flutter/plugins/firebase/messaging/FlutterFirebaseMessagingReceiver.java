// Stand-in for the firebase_messaging Flutter plugin's FlutterFirebaseMessagingReceiver (pub.dev, not on
// Maven Central): the broadcast receiver of delivered messages; it keeps notification messages by id and
// hands each message on off the main thread (app.tasks.ActionRunnable kind 19).
package io.flutter.plugins.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.tasks.ActionRunnable;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FlutterFirebaseMessagingReceiver extends BroadcastReceiver {
    public static final HashMap<String, RemoteMessage> notifications = new HashMap<>();
    static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getExtras() == null) return;
        RemoteMessage remoteMessage = new RemoteMessage(intent.getExtras());
        if (remoteMessage.getNotification() != null) notifications.put(remoteMessage.getMessageId(), remoteMessage);
        executor.execute(new ActionRunnable(remoteMessage, context, goAsync(), 19));
    }
}
