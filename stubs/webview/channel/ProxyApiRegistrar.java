// Stand-in for the webview_flutter_android registrar's empty result callback of pigeon_newInstance calls (`{}`):
// the minified reply handler reads its state in place of calling it.
package webview.channel;

final class ProxyApiRegistrar {
    static int state;
}
