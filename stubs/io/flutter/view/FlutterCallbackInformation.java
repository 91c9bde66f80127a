// Stand-in for Flutter's io.flutter.view.FlutterCallbackInformation (Flutter embedding): the Dart callback
// a handle stands for. The engine looks handles up in the callbacks the Dart app registered; no Dart app
// runs here, so registerCallback (stand-in only) plays the Dart side's registration, and an unknown handle
// gives null as in Flutter.
package io.flutter.view;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlutterCallbackInformation {
    private static final Map<Long, FlutterCallbackInformation> callbacks = new ConcurrentHashMap<>();

    public final String callbackName;
    public final String callbackClassName;
    public final String callbackLibraryPath;

    private FlutterCallbackInformation(String callbackName, String callbackClassName, String callbackLibraryPath) {
        this.callbackName = callbackName;
        this.callbackClassName = callbackClassName;
        this.callbackLibraryPath = callbackLibraryPath;
    }

    public static FlutterCallbackInformation lookupCallbackInformation(long handle) {
        return callbacks.get(handle);
    }

    /** Stand-in only: the Dart side's registration of a callback under its handle. */
    public static void registerCallback(long handle, String callbackName, String callbackClassName, String callbackLibraryPath) {
        callbacks.put(handle, new FlutterCallbackInformation(callbackName, callbackClassName, callbackLibraryPath));
    }
}
