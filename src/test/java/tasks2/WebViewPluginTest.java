package tasks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import testing.DartCalls;

/** Plays the Dart side of the webview plugin MainActivity registers: its host API handlers and Flutter API calls. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    /**
     * The activity is fully set up, so its engine has every plugin registered just as the app
     * does.
     */
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    /**
     * The registrar's instance manager maps Dart identifiers to native objects, and its codec
     * sends those objects as their identifiers.
     */
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar registrar =
            ((WebViewFlutterPlugin) engine.getPlugins().get(WebViewFlutterPlugin.class)).registrar;
    /**
     * Messages sent on this messenger reach the host handlers as if Dart sent them, and handlers
     * set on it receive what the host sends to Dart.
     */
    private final BinaryMessenger dart = engine.getDartExecutor().dartSide();

    private BasicMessageChannel<Object> channel(String name) {
        // Built with the registrar's codec, so native instances passed as arguments or received in
        // messages travel as their identifiers.
        return new BasicMessageChannel<>(dart, "dev.flutter.pigeon.webview_flutter_android." + name, registrar.getCodec(), null);
    }

    /**
     * The host handlers in these tests answer before send returns, so the list already holds the
     * reply when it is read.
     */
    private List<Object> call(String name, Object... args) {
        List<Object> replies = new ArrayList<>();
        channel(name).send(Arrays.asList(args), replies::add);
        return replies;
    }

    /** What Dart receives on a Flutter API channel, answering each call with [null]. */
    private List<Object> received(String name) {
        List<Object> messages = new ArrayList<>();
        channel(name).setMessageHandler((message, reply) -> {
            messages.add(message);
            reply.reply(List.of());
        });
        return messages;
    }

    @Test
    public void downloadStartReachesDartOnTheMainThread() {
        List<Object> starts = received("DownloadListener.onDownloadStart");
        // A constructor replies [null]; the expected value uses Arrays.asList because List.of
        // rejects null elements.
        assertEquals(List.of(Arrays.asList((Object) null)), call("DownloadListener.pigeon_defaultConstructor", 7L));
        DownloadListener listener = registrar.instanceManager.getInstance(7L);
        listener.onDownloadStart("https://example.com/a.pdf", "agent", "attachment", "application/pdf", 1234L);
        // The Flutter API call is posted to the main looper, so nothing reaches Dart yet.
        assertEquals(0, starts.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(listener, "https://example.com/a.pdf", "agent", "attachment", "application/pdf", 1234L)), starts);
    }

    /**
     * Fixed chooser parameters for the client to pass on to Dart; none of their values are
     * checked.
     */
    static final class Params extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN_MULTIPLE; }
        @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        @Override public Intent createIntent() { return null; }
    }

    /** Dart answers onShowFileChooser with [reply]; returns what the WebView's callback received. */
    private List<Uri[]> chooseFiles(long id, boolean returnValue, Object reply) {
        call("WebChromeClient.pigeon_defaultConstructor", id);
        WebChromeClient client = registrar.instanceManager.getInstance(id);
        // This sets the value onShowFileChooser returns at once; true tells the WebView to wait
        // for the callback.
        call("WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", client, returnValue);
        // A one-element reply list is a success; a three-element list is an error reply with code,
        // message and details.
        channel("WebChromeClient.onShowFileChooser").setMessageHandler((message, r) -> r.reply(reply));
        List<Uri[]> chosen = new ArrayList<>();
        // The return value comes back synchronously, while Dart's answer only reaches the WebView
        // through the callback.
        assertEquals(returnValue, client.onShowFileChooser(new WebView(RuntimeEnvironment.getApplication()), chosen::add, new Params()));
        return chosen;
    }

    @Test
    public void fileChooserResultReachesTheWebViewOnlyWhenItWaitsForIt() {
        List<Uri[]> chosen = chooseFiles(1L, true, List.of(List.of("content://media/1", "file:///sdcard/b.png")));
        assertEquals(1, chosen.size());
        // Both strings are parsed into Uris and handed over, in order, in a single callback call.
        assertEquals(List.of(Uri.parse("content://media/1"), Uri.parse("file:///sdcard/b.png")), Arrays.asList(chosen.get(0)));
        // With false, the callback is never called, even though Dart answered with a file.
        assertEquals(0, chooseFiles(2L, false, List.of(List.of("content://media/1"))).size());
        // An error reply never calls the callback.
        assertEquals(0, chooseFiles(3L, true, List.of("error", "no files", "")).size());
    }

    @Test
    public void webViewClientRequestsReachDartOnTheMainThread() {
        List<Object> auth = received("WebViewClient.onReceivedHttpAuthRequest");
        List<Object> login = received("WebViewClient.onReceivedLoginRequest");
        List<Object> errors = received("WebViewClient.onReceivedRequestError");
        // This client is built here rather than by Dart's constructor, yet each Flutter API call
        // still carries it as the first argument.
        WebViewClient client = new WebViewClientProxyApi.WebViewClientImpl(new WebViewClientProxyApi(registrar));
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        HttpAuthHandler handler = Shadow.newInstanceOf(HttpAuthHandler.class);
        client.onReceivedHttpAuthRequest(view, handler, "example.com", "members");
        client.onReceivedLoginRequest(view, "com.google", null, "continue=x");
        // The proxy returns null from every method except equals and hashCode, which must answer
        // by identity; a null from either would fail unboxing when the request is compared or used
        // as a key.
        WebResourceRequest request = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("hashCode") ? System.identityHashCode(proxy)
                        : method.getName().equals("equals") ? proxy == args[0] : null);
        WebResourceError error = new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            @Override public CharSequence getDescription() { return "net::ERR_NAME_NOT_RESOLVED"; }
        };
        client.onReceivedError(view, request, error);
        // All three calls wait on the main looper and arrive together here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(client, view, handler, "example.com", "members")), auth);
        assertEquals(List.of(Arrays.asList(client, view, "com.google", null, "continue=x")), login);
        assertEquals(List.of(List.of(client, view, request, error)), errors);
        // An unknown feature name answers false rather than an error reply.
        assertEquals(List.of(List.of(true)), call("WebViewFeature.isFeatureSupported", "FORCE_DARK"));
        assertEquals(List.of(List.of(false)), call("WebViewFeature.isFeatureSupported", "NOT_A_FEATURE"));
    }

    @Test
    public void dartsWebViewLoadsAUrlAndHtmlShowsAsItsPlatformViewAndReportsPagesAndSslErrors() {
        List<Object> started = received("WebViewClient.onPageStarted");
        List<Object> finished = received("WebViewClient.onPageFinished");
        List<Object> sslErrors = received("WebViewClient.onReceivedSslError");
        assertEquals(List.of(Arrays.asList((Object) null)), call("WebView.pigeon_defaultConstructor", 40L));
        WebView view = registrar.instanceManager.getInstance(40L);
        ShadowWebView shadow = shadowOf(view);
        // The final null is the history URL.
        call("WebView.loadDataWithBaseUrl", view, "https://example.com/", "<p>hi</p>", "text/html", "UTF-8", null);
        assertEquals("<p>hi</p>", shadow.getLastLoadDataWithBaseURL().data);
        call("WebViewClient.pigeon_defaultConstructor", 41L);
        WebViewClient client = registrar.instanceManager.getInstance(41L);
        call("WebView.setWebViewClient", view, client);
        // This fires the client's page start and finish callbacks, which reach Dart only when the
        // looper idles further down.
        shadow.performSuccessfulPageLoadClientCallbacks();
        call("WebView.loadUrl", view, "https://example.com/a", Map.of("X-Test", "1"));
        assertEquals("https://example.com/a", shadow.getLastLoadedUrl());
        assertEquals(Map.of("X-Test", "1"), shadow.getLastAdditionalHttpHeaders());
        SslError error = new SslError(SslError.SSL_EXPIRED, new SslCertificate("example.com", "Test CA", new Date(), new Date()), "https://example.com/a");
        SslErrorHandler handler = Shadow.newInstanceOf(SslErrorHandler.class);
        client.onReceivedSslError(view, handler, error);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(client, view, "https://example.com/a")), started);
        assertEquals(List.of(List.of(client, view, "https://example.com/a")), finished);
        assertEquals(List.of(List.of(client, view, handler, error)), sslErrors);
        // The creation params hold the WebView's identifier (40) in StandardMessageCodec form. The
        // factory looks up the existing WebView by it instead of making a new one.
        ByteBuffer params = StandardMessageCodec.INSTANCE.encodeMessage(40);
        // The params argument must be a byte array, so the buffer's remaining bytes are copied
        // out.
        byte[] bytes = new byte[params.remaining()];
        params.get(bytes);
        assertEquals(Arrays.asList((Object) null), DartCalls.call(dart, "flutter/platform_views_2", StandardMethodCodec.INSTANCE, "create",
                Map.of("id", 3, "viewType", "plugins.flutter.io/webview", "params", bytes)));
        // Platform view 3 is the same WebView that Dart created as 40.
        assertEquals(view, engine.getPlatformViewsController2().getPlatformViewById(3).getView());
        // cookies, on the platform's cookie manager
        call("CookieManager.instance", 42L);
        Object cookies = registrar.instanceManager.getInstance(42L);
        // The Dart-created manager wraps the platform's CookieManager singleton, so the cookie is
        // visible there.
        call("CookieManager.setCookie", cookies, "https://example.com", "session=abc");
        assertEquals("session=abc", CookieManager.getInstance().getCookie("https://example.com"));
        assertEquals(List.of(List.of(true)), call("CookieManager.removeAllCookies", cookies));
        // With no cookies left, getCookie answers null.
        assertEquals(null, CookieManager.getInstance().getCookie("https://example.com"));
    }
}
