// Stands in for the Dart side of the app (no Dart VM runs here): launches MainActivity under Robolectric,
// sends the method calls a Dart app sends on the channels MainActivity registers, and prints what comes
// back. Run it with the README's start command. The avatar SDK's calls go to the loopback stand-ins of its
// backend (stubs/backend: the REST API behind the driving server, stubs/collector: telemetry), the analytics
// SDK's to its service's stand-in (stubs/backend/AnalyticsServer).
package example;

import static org.robolectric.Shadows.shadowOf;

import ai.vallavex.jalrodor.model.driveningress.v2.Flame;
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Looper;
import android.provider.Settings;

import app.avatar.AvatarSdk;
import app.avatar.TelemetryInitializer;

import backend.AnalyticsServer;
import backend.AvatarRestServer;
import backend.DrivingServer;

import collector.OtlpCollector;

import com.google.gson.Gson;
import com.talkino.app.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivityManager;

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
    public void run() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().dartSide();
        call(dart, "app.channel.store_intent", "openStore", Map.of("package", "com.example.store"));
        System.out.println("  started: " + shadowOf(activity).getNextStartedActivity());
        call(dart, "app.channel.store_intent", "rateApp", null);
        avatarSdk(activity, dart);
        analytics(activity, dart);
    }

    /** The analytics SDK set up from Dart against its service's stand-in: an earlier run's native crash goes out in a batch; Dart hears the flags are loaded. */
    private static void analytics(MainActivity activity, BinaryMessenger dart) throws Exception {
        AnalyticsServer service = new AnalyticsServer();
        service.flags.put("new-ui", true);
        service.remoteConfig.put("errorTracking", Map.of("autocaptureExceptions", true));
        shadowOf(activity.getSystemService(ActivityManager.class)).addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(activity.getPackageName()).setReason(ApplicationExitInfo.REASON_CRASH_NATIVE).setTimestamp(1000)
                .setTraceInputStream(new ByteArrayInputStream(new byte[] {0x52, 2, 8, 11})).build()); // a tombstone: signal 11
        new MethodChannel(dart, "brimelio_flutter").setMethodCallHandler((c, r) -> {
            System.out.println("  to Dart: " + c.method + " " + c.arguments);
            r.success(null);
        });
        await(dart, "brimelio_flutter", "setup", Map.of("apiKey", "demo", "host", service.url(), "flushAt", 1, "headers", Map.of("X-App", "talkino")));
        waitFor(() -> service.received.stream().anyMatch(r -> r.path.equals("/batch")));
        for (AnalyticsServer.Request r : service.received) {
            System.out.println("  analytics service: " + r.path + " (X-App " + r.headers.get("X-App") + ") -> " + r.status
                    + (r.path.equals("/batch") ? " events " + ((List<?>) new Gson().fromJson(r.body, Map.class).get("batch")).stream().map(e -> ((Map<?, ?>) e).get("event")).toList() : ""));
        }
        service.close();
    }

    /** The avatar SDK's calls, against its backend's stand-ins on loopback. */
    private static void avatarSdk(MainActivity activity, BinaryMessenger dart) throws Exception {
        AvatarRestServer rest = new AvatarRestServer();
        rest.start();
        DrivingServer driving = new DrivingServer();
        driving.fallback = rest;
        AvatarSdk.apiBaseUrlOverride = driving.start();
        TelemetryInitializer.collectorUrlOverride = new OtlpCollector().url();
        AvatarRestServer.Avatar avatar = new AvatarRestServer.Avatar();
        avatar.files.put("shape.pb", new byte[] {1, 2});
        byte[] head = "ply\nformat binary_little_endian 1.0\nelement vertex 1\nproperty float x\nproperty float y\nproperty float z\nend_header\n".getBytes();
        avatar.files.put("sd.ply", ByteBuffer.allocate(head.length + 12).order(ByteOrder.LITTLE_ENDIAN).put(head).putFloat(0f).putFloat(0.1f).putFloat(0f).array());
        FlameAnimation.Builder idle = FlameAnimation.newBuilder();
        for (int i = 0; i < 4; i++) {
            idle.addKeyframes(Flame.newBuilder().addAllJawPose(List.of(0.01f * i, 0f, 0f)).addAllExpression(Collections.nCopies(100, 0f)));
        }
        avatar.files.put("idle.pb", idle.build().toByteArray());
        rest.avatars.put("demo", avatar);
        rest.regions.put("app-1", "eu-central");

        List<Object> events = listen(dart, "jalrodor/sdk/events");
        String sdk = "jalrodor/sdk";
        call(dart, sdk, "initialize", Map.of("appId", "app-1", "region", "us-west", "logLevel", "ALL"));
        call(dart, sdk, "initialize", Map.of("appId", " "));
        await(dart, sdk, "checkDeviceSupport", null);
        await(dart, sdk, "loadAvatar", Map.of("id", "demo"));
        await(dart, sdk, "loadAvatar", Map.of("id", "unknown"));
        System.out.println("  load events: " + events);
        System.out.println("  api host (region looked up): " + AvatarSdk.INSTANCE.getApiHost());

        // The avatar view, created as Flutter's platform-view widget asks for it.
        ByteBuffer params = StandardMessageCodec.INSTANCE.encodeMessage(Map.of("id", "demo"));
        byte[] bytes = new byte[params.remaining()];
        params.get(bytes);
        call(dart, "flutter/platform_views_2", "create", Map.of("id", 1, "viewType", "jalrodor/avatar_view", "params", bytes));
        List<Object> viewEvents = listen(dart, "jalrodor/avatar_view/1/events");
        System.out.println("  view: " + activity.getFlutterEngine().getPlatformViewsController2().getPlatformViewById(1));

        // A session: the app's backend hands it a session key; the account has no balance. The device has an id.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        call(dart, sdk, "setSessionToken", Map.of("token", driving.issueSessionKey()));
        call(dart, sdk, "connect", Map.of("viewId", 1));
        waitFor(() -> viewEvents.toString().contains("onError"));
        await(dart, sdk, "send", Map.of("viewId", 1, "audio", new byte[6400], "isFinal", true));
        waitFor(() -> viewEvents.toString().contains("onConversationState"));
        System.out.println("  view events: " + viewEvents);
        call(dart, sdk, "setVolume", Map.of("viewId", 1, "volume", 0.5));
        call(dart, sdk, "pause", Map.of("viewId", 1));
        call(dart, sdk, "resume", Map.of("viewId", 1));
        call(dart, sdk, "disconnect", Map.of("viewId", 1));
        await(dart, sdk, "clearAvatarCache", Map.of("id", "demo"));
        driving.server.shutdown();
        rest.server.shutdown();
    }

    /** Listens on an event channel as Dart does and collects its events. */
    private static List<Object> listen(BinaryMessenger dart, String channel) {
        List<Object> events = new CopyOnWriteArrayList<>();
        dart.setMessageHandler(channel, (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        dart.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("listen", null)));
        return events;
    }

    /** Calls and waits for the answer, running the main thread meanwhile. */
    private static void await(BinaryMessenger dart, String channel, String method, Object arguments) {
        List<Object> done = new CopyOnWriteArrayList<>();
        call(dart, channel, method, arguments, done);
        waitFor(() -> !done.isEmpty());
    }

    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void call(BinaryMessenger dart, String channel, String method, Object arguments) {
        call(dart, channel, method, arguments, new CopyOnWriteArrayList<>());
    }

    private static void call(BinaryMessenger dart, String channel, String method, Object arguments, List<Object> done) {
        String call = channel + " " + method + "(" + String.valueOf(arguments).replaceAll("\\[B@\\w+", "bytes") + ") -> ";
        new MethodChannel(dart, channel).invokeMethod(method, arguments, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                System.out.println(call + result);
                done.add(call);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                System.out.println(call + "error " + errorCode + ": " + errorMessage);
                done.add(call);
            }

            @Override
            public void notImplemented() {
                System.out.println(call + "not implemented");
                done.add(call);
            }
        });
    }
}
