package tasks3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.WebStorage;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.JavaScriptChannel;
import io.flutter.plugins.webviewflutter.SslErrorType;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the Dart side of the webview host API handlers that ActionCallback answers (kinds 13 to 16) and of TaggedTask's postMessage (kind 5). */
@RunWith(RobolectricTestRunner.class)
public class WebViewHostApiTest {
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar registrar =
            ((WebViewFlutterPlugin) engine.getPlugins().get(WebViewFlutterPlugin.class)).registrar;

    private BasicMessageChannel<Object> channel(String name) {
        return new BasicMessageChannel<>(engine.getDartExecutor().dartSide(), "dev.flutter.pigeon.webview_flutter_android." + name, registrar.getCodec(), null);
    }

    /**
     * The handlers answer synchronously, so the first reply is present when send returns.
     */
    private Object call(String name, Object... args) {
        List<Object> replies = new ArrayList<>();
        channel(name).send(Arrays.asList(args), replies::add);
        return replies.get(0);
    }

    @Test
    public void dartCreatesAClientAndTheWebStorage() {
        assertEquals(Arrays.asList((Object) null), call("WebViewClient.pigeon_defaultConstructor", 5L));
        assertTrue(registrar.instanceManager.getInstance(5L) instanceof WebViewClientProxyApi.WebViewClientImpl);
        assertEquals(Arrays.asList((Object) null), call("WebStorage.instance", 6L));
        assertTrue(registrar.instanceManager.getInstance(6L) instanceof WebStorage);
    }

    @Test
    public void aJavaScriptChannelPostsThePagesMessagesToDartOnTheMainThread() {
        List<Object> posted = new ArrayList<>();
        channel("JavaScriptChannel.postMessage").setMessageHandler((message, reply) -> {
            posted.add(message);
            reply.reply(List.of());
        });
        // The constructor also takes the channel name that the page uses.
        assertEquals(Arrays.asList((Object) null), call("JavaScriptChannel.pigeon_defaultConstructor", 7L, "Bridge"));
        JavaScriptChannel channel = registrar.instanceManager.getInstance(7L);
        assertEquals("Bridge", channel.javaScriptChannelName);
        channel.postMessage("{\"ready\":true}");
        // postMessage is posted to the main looper and has not reached Dart yet.
        assertEquals(0, posted.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(channel, "{\"ready\":true}")), posted);
    }

    @Test
    public void sslErrorTypesMapToThePlatformsPrimaryErrorAndUnknownIsAnErrorReply() {
        SslError error = new SslError(SslError.SSL_UNTRUSTED, new SslCertificate("example.com", "Test CA", new Date(), new Date()), "https://example.com");
        // Registering the error under identifier 8 lets the codec send it to the host as an
        // instance reference.
        registrar.instanceManager.addDartCreatedInstance(error, 8L);
        // UNTRUSTED matches the error's primary SSL_UNTRUSTED; EXPIRED does not match.
        assertEquals(List.of(true), call("SslError.hasError", error, SslErrorType.UNTRUSTED));
        assertEquals(List.of(false), call("SslError.hasError", error, SslErrorType.EXPIRED));
        // UNKNOWN has no native counterpart, so the reply is an error list of class name, message
        // and details.
        List<?> unknown = (List<?>) call("SslError.hasError", error, SslErrorType.UNKNOWN);
        assertEquals("IllegalArgumentException", unknown.get(0));
        assertTrue(((String) unknown.get(1)).contains("UNKNOWN doesn't represent a native value."));
    }
}
