package tasks2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.DownloadListener;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonProxyApiRegistrar;
import io.flutter.plugins.webviewflutter.WebViewFlutterPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the Dart side of the webview plugin MainActivity registers: its host API handlers and Flutter API calls. */
@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar registrar =
            ((WebViewFlutterPlugin) engine.getPlugins().get(WebViewFlutterPlugin.class)).registrar;
    private final BinaryMessenger dart = engine.getDartExecutor().dartSide();

    private BasicMessageChannel<Object> channel(String name) {
        return new BasicMessageChannel<>(dart, "dev.flutter.pigeon.webview_flutter_android." + name, registrar.getCodec(), null);
    }

    private List<Object> call(String name, Object... args) {
        List<Object> replies = new ArrayList<>();
        channel(name).send(List.of(args), replies::add);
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
        assertEquals(List.of(Arrays.asList((Object) null)), call("DownloadListener.pigeon_defaultConstructor", 7L));
        DownloadListener listener = registrar.instanceManager.getInstance(7L);
        listener.onDownloadStart("https://example.com/a.pdf", "agent", "attachment", "application/pdf", 1234L);
        assertEquals(0, starts.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(listener, "https://example.com/a.pdf", "agent", "attachment", "application/pdf", 1234L)), starts);
    }
}
