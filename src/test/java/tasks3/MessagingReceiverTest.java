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

import app.media.MediaHelper;
import app.platform.bridge.NetworkCapabilitiesMapper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import com.talkino.app.MainActivity;

import coreplugin.OptionsMessage;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseRemoteMessageLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.DartCalls;

/**
 * A delivered FCM message goes through the firebase_messaging receiver the manifest declares (app.tasks.ActionRunnable kind 19)
 * and, in the foreground, to Dart through MainActivity's messaging plugin (which gives the message store its context).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<MethodCall> dartCalls = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() {
        // MediaHelper.appContext is static, so it is cleared here and MainActivity's plugin has to
        // set it again in every test.
        MediaHelper.appContext = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This records what the plugin sends to Dart on the messaging channel; it never replies.
        main.getFlutterEngine().getDartExecutor().dartSide().setMessageHandler("plugins.flutter.io/firebase_messaging",
                (message, reply) -> dartCalls.add(StandardMethodCodec.INSTANCE.decodeMethodCall(message)));
    }

    /**
     * The "score" entry becomes the message data. A title turns the message into a notification,
     * and the priority is handed on to the background service.
     */
    private static Bundle message(String id, String title, String priority) {
        Bundle bundle = new Bundle();
        bundle.putString("google.message_id", id);
        bundle.putString("from", "1234");
        bundle.putString("score", "7");
        if (title != null) bundle.putString("gcm.n.title", title);
        if (priority != null) bundle.putString("google.priority", priority);
        return bundle;
    }

    /**
     * The receiver judges foreground by the importance of this package's process in the process
     * list.
     */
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
        // The receiver hands on from a worker thread. This waits up to 500 × 10 ms = 5 s, idling
        // the looper each round so posted work runs. A timeout ends silently, and the asserts that
        // follow then fail.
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
        // The stored copy is kept under "message".
        Map<?, ?> stored = (Map<?, ?>) NetworkCapabilitiesMapper.getInstance().loadPendingMessage("m1").get("message");
        assertEquals("m1", stored.get("to"));
        // Each stored id is followed by a comma.
        assertTrue(NetworkCapabilitiesMapper.getInstance().getPreferences().getString("notification_ids", "").contains("m1,"));
        assertEquals("Messaging#onMessage", dartCalls.get(0).method);
        assertEquals(Map.of("title", "Hello"), ((Map<?, ?>) dartCalls.get(0).arguments).get("notification"));
    }

    @Test
    public void aForegroundDataMessageGoesToDartUnstored() throws Exception {
        foreground(true);
        // Without a title it is a data message: it goes to Dart but is not stored.
        deliver(message("f1", null, "high"), () -> !dartCalls.isEmpty());
        Map<?, ?> sent = (Map<?, ?>) dartCalls.get(0).arguments;
        assertEquals("f1", sent.get("messageId"));
        assertEquals(Map.of("score", "7"), sent.get("data"));
        assertNull(NetworkCapabilitiesMapper.getInstance().loadPendingMessage("f1"));
    }

    @Test
    public void aBackgroundDataMessageGoesToTheBackgroundServiceUnstoredWithItsPriority() throws Exception {
        foreground(false);
        // In the background, a service is started instead of calling Dart.
        deliver(message("d1", null, "normal"), () -> shadowOf(app).peekNextStartedService() != null);
        Intent service = shadowOf(app).getNextStartedService();
        // The default is true, so false shows that the extra was set from "normal".
        assertEquals(false, service.getBooleanExtra("isHighPriority", true));
        Parcel parcel = Parcel.obtain();
        byte[] bytes = service.getByteArrayExtra("notification");
        // The RemoteMessage is sent as a marshalled parcel. Reading it back needs the position
        // reset to 0 after unmarshalling.
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        assertEquals("d1", RemoteMessage.CREATOR.createFromParcel(parcel).getMessageId());
        assertNull(NetworkCapabilitiesMapper.getInstance().loadPendingMessage("d1"));

        deliver(message("d2", null, "high"), () -> shadowOf(app).peekNextStartedService() != null);
        assertSame(true, shadowOf(app).getNextStartedService().getBooleanExtra("isHighPriority", false));
    }

    /** Plays Dart's token call on the firebase_messaging channel MainActivity's plugin serves; returns its reply. */
    private Object tokenCall(String method) throws InterruptedException {
        // The token is fetched off the main thread, so the reply is polled for rather than
        // expected at once.
        List<Object> replies = DartCalls.call(main.getFlutterEngine().getDartExecutor().dartSide(),
                "plugins.flutter.io/firebase_messaging", StandardMethodCodec.INSTANCE, method, null);
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, replies.size());
        return replies.get(0);
    }

    @Test
    public void dartInitializesTheDefaultAppThenGetTokenAnswersTheDeviceTokenUntilDeleteTokenDropsIt() throws Exception {
        List<Object> replies = new ArrayList<>();
        // The default app must be initialized first, because FirebaseMessaging depends on it.
        new BasicMessageChannel<>(main.getFlutterEngine().getDartExecutor().dartSide(),
                "dev.flutter.pigeon.firebase_core_platform_interface.FirebaseCoreHostApi.initializeApp", FlutterFirebaseCorePlugin.PigeonCodec.INSTANCE, null)
                .send(List.of("[DEFAULT]", new OptionsMessage("k", "1:1234:android:1", "1234", "talkino", null, null, null, null)), replies::add);
        for (int i = 0; i < 500 && replies.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A success reply wraps the result map as its first element.
        assertEquals("[DEFAULT]", ((Map<?, ?>) ((List<?>) replies.get(0)).get(0)).get("name"));
        assertEquals("1234", FirebaseApp.getInstance().getOptions().getGcmSenderId());
        Map<?, ?> token = (Map<?, ?>) tokenCall("Messaging#getToken");
        assertEquals(Map.of("token", Tasks.await(FirebaseMessaging.getInstance().getToken())), token);
        assertNull(tokenCall("Messaging#deleteToken"));
        // After deleteToken, a new token is issued that differs from the old one.
        assertNotEquals(token, tokenCall("Messaging#getToken"));
    }
}
