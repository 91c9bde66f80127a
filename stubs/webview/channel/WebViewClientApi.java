// Stand-in for the webview_flutter_android plugin's empty result callback of WebViewClient's Flutter API calls
// (the host passes `reply -> null`): the minified reply handler reads its state in place of calling it.
package webview.channel;

final class WebViewClientApi {
    static int state;
}
