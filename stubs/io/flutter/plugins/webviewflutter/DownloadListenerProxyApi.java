// Stand-in for the webview_flutter_android plugin's DownloadListenerProxyApi: the host DownloadListener a
// WebView calls, which tells Dart of each download on the main thread (webview.channel.CallbackRunnable mode 0).
package io.flutter.plugins.webviewflutter;

import android.webkit.DownloadListener;

import webview.channel.CallbackRunnable;

public class DownloadListenerProxyApi extends PigeonApiDownloadListener {
    public DownloadListenerProxyApi(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        super(pigeonRegistrar);
    }

    public DownloadListener pigeon_defaultConstructor() {
        return new DownloadListenerImpl(this);
    }

    public static class DownloadListenerImpl implements DownloadListener {
        public final DownloadListenerProxyApi api;

        public DownloadListenerImpl(DownloadListenerProxyApi api) {
            this.api = api;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            api.getPigeonRegistrar().runOnMainThread(
                    new CallbackRunnable(this, url, userAgent, contentDisposition, mimetype, contentLength));
        }
    }
}
