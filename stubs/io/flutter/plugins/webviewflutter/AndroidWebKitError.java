// Stand-in for the webview_flutter_android plugin's generated (pigeon) host API: the error a host API
// call answers with as [code, message, details] (pub.dev plugin, not on Maven Central).
package io.flutter.plugins.webviewflutter;

public class AndroidWebKitError extends Throwable {
    public final String code;
    public final String message;
    public final Object details;

    public AndroidWebKitError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }
}
