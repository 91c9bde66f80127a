package tasks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SMS code plugin MainActivity registers: Dart listens for a code, Play services delivers the SMS. */
@RunWith(RobolectricTestRunner.class)
public class SmsCodeTest {
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    private final MethodChannel dart = new MethodChannel(engine.getDartExecutor().dartSide(), "sms_autofill");
    private final List<Object> codes = new ArrayList<>();

    private void listen(String pattern) {
        // Each call Dart receives is recorded as "method arguments", so a delivered code reads
        // "smscode 482913".
        dart.setMethodCallHandler((call, result) -> codes.add(call.method + " " + call.arguments));
        dart.invokeMethod("listenForCode", Collections.singletonMap("smsCodeRegexPattern", pattern));
    }

    /** As Play services sends it: a broadcast only holders of its SEND permission may send. */
    private void deliver(int statusCode, String message) {
        // The receiver takes broadcasts only from holders of this permission, so the application
        // is granted it first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("com.google.android.gms.auth.api.phone.permission.SEND");
        Bundle extras = new Bundle();
        extras.putParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", new Status(statusCode));
        extras.putString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message);
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").putExtras(extras));
        // The broadcast and the call to Dart are both posted to the main looper, so nothing
        // arrives until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMatchedCodeReachesDartOnceAndTheReceiverIsGone() {
        listen("\\d{6}");
        deliver(0, "<#> Your Talkino code is 482913. Do not share it.");
        // This SMS arrives after the receiver is gone, so nothing more reaches Dart.
        deliver(0, "<#> Your Talkino code is 111111.");
        assertEquals(List.of("smscode 482913"), codes);
    }

    @Test
    public void aMessageWithoutTheCodeIsSentWholeAndAFailedRetrievalSendsNothing() {
        listen("\\d{6}");
        // Status 15 is CommonStatusCodes.TIMEOUT and 0 is SUCCESS. Only a success is read.
        deliver(15, "<#> Your Talkino code is 482913.");
        assertEquals(List.of(), codes);
        // Dart listens again before the next SMS.
        listen("\\d{6}");
        deliver(0, "<#> No code in here");
        assertEquals(List.of("smscode <#> No code in here"), codes);
    }
}
