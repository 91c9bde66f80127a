// Stand-in for the webview_flutter_android plugin's generated (pigeon) SslErrorType: the kinds of SSL error
// Dart names, in the order Android's SslError constants are mapped from them.
package io.flutter.plugins.webviewflutter;

public enum SslErrorType {
    DATE_INVALID, EXPIRED, ID_MISMATCH, INVALID, NOT_YET_VALID, UNTRUSTED, UNKNOWN
}
