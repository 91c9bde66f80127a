// Stands in for the Dart side of the app (no Dart VM runs here): launches MainActivity under Robolectric,
// sends the method calls a Dart app sends on the channels MainActivity registers, and prints what comes
// back. Run it with the README's start command.
package example;

import static org.robolectric.Shadows.shadowOf;

import com.talkino.app.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartExample {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(StartExample.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().dartSide();
        call(dart, "app.channel.store_intent", "openStore", Map.of("package", "com.example.store"));
        System.out.println("  started: " + shadowOf(activity).getNextStartedActivity());
        call(dart, "app.channel.store_intent", "rateApp", null);
    }

    private static void call(BinaryMessenger dart, String channel, String method, Object arguments) {
        String call = channel + " " + method + "(" + arguments + ") -> ";
        new MethodChannel(dart, channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println(call + result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println(call + "error " + errorCode + ": " + errorMessage);
            }

            @Override
            public void notImplemented() {
                System.out.println(call + "not implemented");
            }
        });
    }
}
