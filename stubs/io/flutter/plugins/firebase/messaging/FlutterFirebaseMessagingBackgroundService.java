// Stand-in for the firebase_messaging Flutter plugin's background service (pub.dev, not on Maven Central): a
// message received while the app is in the background is handed to it as work (started here).
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public class FlutterFirebaseMessagingBackgroundService extends Service {
    public static void enqueueMessageProcessing(Context context, Intent messageIntent, boolean isHighPriority) {
        // Plain startService; FlutterFire enqueues JobIntentService work.
        context.startService(new Intent(messageIntent).putExtra("isHighPriority", isHighPriority));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
