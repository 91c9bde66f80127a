// Stand-in for the webview_flutter_android plugin's WebViewFlutterPlugin (pub.dev, not on Maven Central): on
// attach it makes the proxy API registrar and sets up the pigeon host API handlers of the Android classes it
// wraps (the generated setUpMessageHandlers; WebView and CookieManager through app.media.MediaHelper), each
// answering [result] or an error list.
package io.flutter.plugins.webviewflutter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Collections;
import java.util.List;

import app.media.MediaHelper;
import app.tasks.ActionCallback;
import webview.channel.ChannelHandler;

public class WebViewFlutterPlugin implements FlutterPlugin {
    public AndroidWebkitLibraryPigeonProxyApiRegistrar registrar;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        registrar = new AndroidWebkitLibraryPigeonProxyApiRegistrar(binding.getBinaryMessenger());
        binding.getPlatformViewRegistry().registerViewFactory("plugins.flutter.io/webview",
                new jalrodor.platform.AvatarPlatformViewFactory(registrar.instanceManager));
        DownloadListenerProxyApi downloadListenerApi = new DownloadListenerProxyApi(registrar);
        setUp("DownloadListener.pigeon_defaultConstructor", (message, reply) -> {
            registrar.instanceManager.addDartCreatedInstance(downloadListenerApi.pigeon_defaultConstructor(),
                    (Long) ((List<?>) message).get(0));
            reply.reply(Collections.singletonList(null));
        });
        setUp("WebViewFeature.isFeatureSupported", new ChannelHandler(1));
        WebChromeClientProxyApi webChromeClientApi = new WebChromeClientProxyApi(registrar);
        setUp("WebChromeClient.pigeon_defaultConstructor", (message, reply) -> {
            registrar.instanceManager.addDartCreatedInstance(webChromeClientApi.pigeon_defaultConstructor(),
                    (Long) ((List<?>) message).get(0));
            reply.reply(Collections.singletonList(null));
        });
        setUp("WebChromeClient.setSynchronousReturnValueForOnShowFileChooser", (message, reply) -> {
            List<?> args = (List<?>) message;
            ((WebChromeClientProxyApi.WebChromeClientImpl) args.get(0)).returnValueForOnShowFileChooser = (Boolean) args.get(1);
            reply.reply(Collections.singletonList(null));
        });
        setUp("WebViewClient.pigeon_defaultConstructor", new ActionCallback(13, new WebViewClientProxyApi(registrar)));
        setUp("JavaScriptChannel.pigeon_defaultConstructor", new ActionCallback(14, new PigeonApiJavaScriptChannel(registrar) {}));
        setUp("SslError.hasError", new ActionCallback(15, new PigeonApiSslError(registrar) {}));
        setUp("WebStorage.instance", new ActionCallback(16, new PigeonApiWebStorage(registrar) {}));
        MediaHelper.setUpWebViewApi(registrar.binaryMessenger, new WebViewProxyApi(registrar, binding.getApplicationContext()));
        MediaHelper.setUpCookieManagerApi(registrar.binaryMessenger, new CookieManagerProxyApi(registrar));
    }

    private void setUp(String method, BasicMessageChannel.MessageHandler<Object> handler) {
        new BasicMessageChannel<>(registrar.binaryMessenger, "dev.flutter.pigeon.webview_flutter_android." + method,
                registrar.getCodec(), null).setMessageHandler(handler);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        registrar.tearDown();
    }
}
