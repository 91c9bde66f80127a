// Stand-in for Flutter's io.flutter.embedding.engine.dart.DartExecutor (Flutter embedding): the engine's
// BinaryMessenger. Messages travel in-process, on the sending thread: the Android side sends to handlers
// set on the Dart side and the other way round; a message to a channel with no handler, or a handler that
// throws, gets an empty reply, as Flutter gives one. No Dart code runs here: dartSide() is the Dart app's
// end of the messenger, for a test or an example that plays the Dart side. A Dart callback run (a
// background engine's entrypoint) goes to the engine's FlutterJNI.
package io.flutter.embedding.engine.dart;

import android.content.res.AssetManager;
import android.util.Log;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.view.FlutterCallbackInformation;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class DartExecutor implements BinaryMessenger {
    public final FlutterJNI flutterJNI;
    public boolean isApplicationRunning;
    public long engineId;
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new ConcurrentHashMap<>();
    private final BinaryMessenger dartSide = new BinaryMessenger() {
        @Override
        public void send(String channel, ByteBuffer message) {
            deliver(handlers, channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            deliver(handlers, channel, message, callback);
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            setHandler(dartHandlers, channel, handler);
        }
    };

    public DartExecutor() {
        this(new FlutterJNI());
    }

    public DartExecutor(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
    }

    public boolean isExecutingDart() {
        return isApplicationRunning;
    }

    public void executeDartCallback(DartCallback dartCallback) {
        if (isApplicationRunning) {
            Log.w("DartExecutor", "Attempted to run a DartExecutor that is already running.");
            return;
        }
        flutterJNI.runBundleAndSnapshotFromLibrary(dartCallback.pathToBundle, dartCallback.callbackHandle.callbackName,
                dartCallback.callbackHandle.callbackLibraryPath, dartCallback.androidAssetManager, null, engineId);
        isApplicationRunning = true;
    }

    public static class DartCallback {
        public final AssetManager androidAssetManager;
        public final String pathToBundle;
        public final FlutterCallbackInformation callbackHandle;

        public DartCallback(AssetManager androidAssetManager, String pathToBundle, FlutterCallbackInformation callbackHandle) {
            this.androidAssetManager = androidAssetManager;
            this.pathToBundle = pathToBundle;
            this.callbackHandle = callbackHandle;
        }
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        deliver(dartHandlers, channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        deliver(dartHandlers, channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        setHandler(handlers, channel, handler);
    }

    /** Stand-in only: the Dart side's messenger. */
    public BinaryMessenger dartSide() {
        return dartSide;
    }

    private static void setHandler(Map<String, BinaryMessageHandler> handlers, String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private static void deliver(Map<String, BinaryMessageHandler> handlers, String channel, ByteBuffer message, BinaryReply callback) {
        // Handler and reply both run before send returns, on the caller's thread; in Flutter the
        // reply comes later, on the platform thread.
        AtomicBoolean done = new AtomicBoolean();
        BinaryReply reply = response -> {
            if (done.getAndSet(true)) {
                throw new IllegalStateException("Reply already submitted");
            }
            if (callback != null) {
                callback.reply(response);
            }
        };
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (RuntimeException e) {
            Log.e("DartMessenger", "Uncaught exception in binary message listener", e);
            if (!done.get()) {
                reply.reply(null);
            }
        }
    }
}
