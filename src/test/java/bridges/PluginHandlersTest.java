package bridges;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import org.robolectric.RuntimeEnvironment;

import app.compat.AndroidApiCompat;
import app.compat.ShareResultListener;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import webview.channel.ValueCallbackAdapter;

import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginHandlersTest {

    /**
     * Only success is recorded; an error or notImplemented reply throws and fails the test.
     */
    static final class RecordingResult implements MethodChannel.Result {
        final List<Object> successes = new ArrayList<>();

        @Override public void success(Object result) { successes.add(result); }
        @Override public void error(String code, String message, Object details) { throw new AssertionError(code); }
        @Override public void notImplemented() { throw new AssertionError("notImplemented"); }
    }

    @Test
    public void shareResultDeliversTheChosenComponentOnceForItsOwnRequestCode() {
        Intent chosen = new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, new ComponentName("com.example.mail", "com.example.mail.Compose"));
        // The chooser broadcast comes first and records the chosen component, which the listener
        // later hands back.
        new SharePlusPendingIntent().onReceive(RuntimeEnvironment.getApplication(), chosen);

        ShareResultListener listener = new ShareResultListener();
        // resultDelivered starts false, so the first matching result is the one that replies.
        listener.resultDelivered = new AtomicBoolean(false);
        RecordingResult result = new RecordingResult();
        listener.pendingResult = result;

        // Other request codes are not handled. 22643 is handled both times, but only the first
        // call replies, and pendingResult is then cleared.
        assertFalse(listener.onActivityResult(1, 0, null));
        assertTrue(listener.onActivityResult(22643, 0, null));
        assertTrue(listener.onActivityResult(22643, 0, null));
        // The component comes back flattened as package/class.
        assertEquals(List.of("com.example.mail/com.example.mail.Compose"), result.successes);
        assertNull(listener.pendingResult);
    }

    @Test
    public void apiLevelCompatCallsReachTheFramework() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        PackageInfo info = pm.getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), AndroidApiCompat.packageInfoFlagsDefault());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.packageName);
        AndroidApiCompat.getPackageInfoOrThrow(pm, info.packageName, AndroidApiCompat.packageInfoFlagsPermissions());
        // An absent package throws NameNotFoundException rather than returning null.
        try {
            AndroidApiCompat.getPackageInfoOrThrow(pm, "com.example.absent", AndroidApiCompat.packageInfoFlagsDefault());
            throw new AssertionError("absent package found");
        } catch (PackageManager.NameNotFoundException expected) {
        }
        // An intent without EXTRA_CHOSEN_COMPONENT gives null.
        assertNull(AndroidApiCompat.getChosenComponent(new Intent()));
    }

    @Test
    public void webViewValueCallbacksReachTheHostApiReplyAsResults() {
        List<Object> replies = new ArrayList<>();
        CookieManager.getInstance().setCookie("https://example.com", "a=b");
        // Both adapters wrap what they receive in a Success: removeAllCookies hands over a
        // Boolean, the direct call a String.
        CookieManager.getInstance().removeAllCookies((android.webkit.ValueCallback) new ValueCallbackAdapter(r -> { replies.add(r); return Unit.INSTANCE; }, 0));
        new ValueCallbackAdapter(r -> { replies.add(r); return Unit.INSTANCE; }, 1).onReceiveValue("\"done\"");
        assertEquals(List.of("Success(true)", "Success(\"done\")"), replies.stream().map(Object::toString).toList());
        assertFalse(CookieManager.getInstance().hasCookies());
    }
}
