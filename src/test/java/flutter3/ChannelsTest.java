package flutter3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentCallbacks2;
import android.net.NetworkCapabilities;

import app.platform.bridge.NetworkCapabilitiesMapper;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Each test builds a real MainActivity under Robolectric and talks to its engine from the Dart
 * side, so messages go over the same channels the app uses.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FlutterEngine engine = activity.getFlutterEngine();
    /**
     * Handlers set on this messenger receive what the platform sends to Dart, and sends from it
     * reach the platform's handlers.
     */
    private final BinaryMessenger dart = engine.getDartExecutor().dartSide();

    @Test
    public void memoryPressureGoesToDartOnTheSystemChannel() {
        List<Object> messages = new ArrayList<>();
        // The handler only records and never replies; the JSON codec hands over a JSONObject,
        // hence the cast below.
        new BasicMessageChannel<>(dart, "flutter/system", JSONMessageCodec.INSTANCE, null).setMessageHandler((message, reply) -> messages.add(message));
        // One trim call at this level must yield exactly one memoryPressure message.
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertEquals(1, messages.size());
        assertEquals("memoryPressure", ((org.json.JSONObject) messages.get(0)).optString("type"));
    }

    @Test
    public void accessibilityChannelRepliesToEveryAction() {
        List<Object> replies = new ArrayList<>();
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(dart, "flutter/accessibility", StandardMessageCodec.INSTANCE, null);
        channel.send(Map.of("type", "tap", "nodeId", 3), replies::add);
        channel.send(Map.of("type", "announce", "data", Map.of("message", "hello")), replies::add);
        channel.send(Map.of("type", "other"), replies::add);
        // Every send is answered with a null reply, including an unknown action type, and the
        // replies are already in by the time of this check.
        assertEquals(Arrays.asList(null, null, null), replies);
    }

    @Test
    public void networkCapabilitiesMapToConnectivityTypes() {
        NetworkCapabilities none = ShadowNetworkCapabilities.newInstance();
        // Both null and capabilities with no transport map to a single "none".
        assertEquals(List.of("none"), NetworkCapabilitiesMapper.getNetworkTypes(null));
        assertEquals(List.of("none"), NetworkCapabilitiesMapper.getNetworkTypes(none));
        NetworkCapabilities wifiVpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifiVpn).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifiVpn).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifiVpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // Transports appear in the order wifi then vpn; a transport without a name of its own maps
        // to "other".
        assertEquals(List.of("wifi", "vpn"), NetworkCapabilitiesMapper.getNetworkTypes(wifiVpn));
        NetworkCapabilities other = ShadowNetworkCapabilities.newInstance();
        shadowOf(other).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(other).addTransportType(NetworkCapabilities.TRANSPORT_USB);
        assertEquals(List.of("other"), NetworkCapabilitiesMapper.getNetworkTypes(other));
    }
}
