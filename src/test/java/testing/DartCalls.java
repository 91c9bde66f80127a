package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.util.ArrayList;
import java.util.List;

/** Plays the Dart side of a method call (on the engine's dartSide() messenger) and collects what comes back. */
public final class DartCalls {
    private DartCalls() {}

    /**
     * The replies so far: the success value, "error CODE: MESSAGE" or "notImplemented"; empty while none has come
     * (a reply that comes later is added to the list).
     */
    public static List<Object> call(BinaryMessenger dart, String channel, MethodCodec codec, String method, Object arguments) {
        return send(dart, channel, codec, method, arguments, false);
    }

    /** The success value of a call answered at once; fails the test on an error, notImplemented or no reply. */
    public static Object invoke(BinaryMessenger dart, String channel, MethodCodec codec, String method, Object arguments) {
        // With successOnly set, the first error or notImplemented fails the test at once, inside
        // the callback.
        List<Object> replies = send(dart, channel, codec, method, arguments, true);
        // Exactly one reply is required; none means the handler did not answer before invokeMethod
        // returned.
        assertEquals(method + " on " + channel + ": replies", 1, replies.size());
        return replies.get(0);
    }

    private static List<Object> send(BinaryMessenger dart, String channel, MethodCodec codec, String method, Object arguments,
            boolean successOnly) {
        List<Object> replies = new ArrayList<>();
        new MethodChannel(dart, channel, codec, null).invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                failed("error " + errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                failed("notImplemented");
            }

            private void failed(String reply) {
                if (successOnly) {
                    // fail throws AssertionError, so the reply is never added when only success is
                    // wanted.
                    fail(method + " on " + channel + " answered " + reply);
                }
                replies.add(reply);
            }
        });
        // The callback keeps filling this list, so a reply that comes after return still shows up
        // in it.
        return replies;
    }
}
