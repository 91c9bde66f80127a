package tasks3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import app.analytics.PluginTaskRunnable;
import app.media.MediaHelper;
import app.platform.bridge.NetworkCapabilitiesMapper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseRemoteMessageLiveData;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A delivered FCM message goes through the firebase_messaging receiver the manifest declares (app.tasks.ActionRunnable kind 19). */
@RunWith(RobolectricTestRunner.class)
public class MessagingReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        MediaHelper.appContext = app;
    }

    private static Bundle message(String id, String title, String priority) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", id);
        bundle.putString("from", "1234");
        bundle.putString("score", "7");
        if (title != null) bundle.putString("gcm.n.title", title);
        if (priority != null) bundle.putString("google.priority", priority);
        return bundle;
    }

    private void foreground(boolean foreground) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(java.util.List.of(process));
    }

    /** Broadcasts the message as Play services delivers it and waits until the receiver's worker handed it on. */
    private void deliver(Bundle message, java.util.function.BooleanSupplier handedOn) throws InterruptedException {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message));
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 500 && !handedOn.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aForegroundNotificationIsStoredAndPostedToTheApp() throws Exception {
        foreground(true);
        FlutterFirebaseRemoteMessageLiveData live = FlutterFirebaseRemoteMessageLiveData.getInstance();
        deliver(message("m1", "Hello", "high"), () -> live.getValue() != null && "m1".equals(live.getValue().getMessageId()));
        assertEquals("7", live.getValue().getData().get("score"));
        Map<?, ?> stored = (Map<?, ?>) NetworkCapabilitiesMapper.getInstance().loadPendingMessage("m1").get("message");
        assertEquals("m1", stored.get("to"));
        assertTrue(NetworkCapabilitiesMapper.getInstance().getPreferences().getString("notification_ids", "").contains("m1,"));
    }

    @Test
    public void aBackgroundDataMessageGoesToTheBackgroundServiceUnstoredWithItsPriority() throws Exception {
        foreground(false);
        deliver(message("d1", null, "normal"), () -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(false, service.getBooleanExtra("isHighPriority", true));
        Parcel parcel = Parcel.obtain();
        byte[] bytes = service.getByteArrayExtra("notification");
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        assertEquals("d1", RemoteMessage.CREATOR.createFromParcel(parcel).getMessageId());
        assertNull(NetworkCapabilitiesMapper.getInstance().loadPendingMessage("d1"));

        deliver(message("d2", null, "high"), () -> shadowOf(app).peekNextStartedService() != null);
        assertSame(true, shadowOf(app).getNextStartedService().getBooleanExtra("isHighPriority", false));
    }

    /** Runs the firebase_messaging plugin's token task body of the given mode; returns what it completed with. */
    private static Object tokenTask(int mode) throws Exception {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new PluginTaskRunnable(mode, source).run();
        return Tasks.await(source.getTask());
    }

    @Test
    public void getTokenAnswersTheDeviceTokenUntilDeleteTokenDropsIt() throws Exception {
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1234:android:1").setApiKey("k").setGcmSenderId("1234").build());
        }
        Map<?, ?> token = (Map<?, ?>) tokenTask(4);
        assertEquals(Map.of("token", Tasks.await(FirebaseMessaging.getInstance().getToken())), token);
        assertNull(tokenTask(5));
        assertNotEquals(token, tokenTask(4));
    }
}
