package tasks2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.SurfaceView;

import androidx.media3.exoplayer.ExoPlayerImpl;

import app.bridge.MultiHandler;
import app.config2.PlatformViewParams;
import app.config2.PlayerMessageCodec;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.crypto.tink.internal.f_2;
import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.videoplayer.VideoPlayerPlugin;

import java.nio.ByteBuffer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jalrodor.platform.SurfaceConfig;
import jalrodor.platform.TextureSurfaceProducerFactory;

import options.PlayerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Dart creates texture video players, shown by their views; a player reports to Dart, once ready, its display size, duration and rotation. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    private final FlutterEngine engine = Robolectric.buildActivity(MainActivity.class).setup().get().getFlutterEngine();

    /** Plays a video of the given format on a texture player; returns the events Dart received. */
    private List<Object> play(int width, int height, int rotationDegrees) {
        // The rotation only makes the channel name differ between calls on the one engine.
        String ch = "flutter.io/videoPlayer/videoEvents" + rotationDegrees;
        List<Object> events = new ArrayList<>();
        // Installed before "listen", so the first event is not lost.
        engine.getDartExecutor().dartSide().setMessageHandler(ch, (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        EventChannel.EventSink[] sink = new EventChannel.EventSink[1];
        new EventChannel(engine.getDartExecutor(), ch).setStreamHandler(new EventChannel.StreamHandler() {
            @Override public void onListen(Object arguments, EventChannel.EventSink events) { sink[0] = events; }
            @Override public void onCancel(Object arguments) {}
        });
        // The factory below takes sink[0], so the subscription must have arrived by then.
        new MethodChannel(engine.getDartExecutor().dartSide(), ch).invokeMethod("listen", null);
        TextureSurfaceProducerFactory videoPlayer = new TextureSurfaceProducerFactory(new MultiHandler(2, sink[0]),
                MediaItem.fromUri("https://example.com/clip.mp4"), new PlayerOptions(false),
                engine.getRenderer().createSurfaceProducer(),
                new SurfaceConfig(org.robolectric.RuntimeEnvironment.getApplication(), new f_2("https://example.com/clip.mp4"), 0));
        ExoPlayerImpl player = videoPlayer.player;
        // The format and duration are set on the player directly. The READY events below make it
        // report them.
        player.videoFormat = new Format.Builder().setWidth(width).setHeight(height).setRotationDegrees(rotationDegrees).build();
        player.durationMs = 5000L;
        // READY is sent twice, but Dart must still hear "initialized" only once.
        for (int i = 0; i < 2; i++) {
            player.listeners.sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(Player.STATE_READY));
        }
        return events;
    }

    @Test
    public void quarterTurnsSwapTheSizeAndOtherRotationsAreLeftToDart() {
        // At 90 and 270 degrees, 1920×1080 is reported as 1080×1920, with no rotationCorrection.
        assertEquals(List.of(Map.of("event", "initialized", "width", 1080, "height", 1920, "duration", 5000L)), play(1920, 1080, 90));
        assertEquals(List.of(Map.of("event", "initialized", "width", 1080, "height", 1920, "duration", 5000L)), play(1920, 1080, 270));
        // At 180 degrees the size stays as it is, and the turn is left to Dart in
        // rotationCorrection.
        assertEquals(List.of(Map.of("event", "initialized", "width", 1920, "height", 1080, "duration", 5000L, "rotationCorrection", 180)),
                play(1920, 1080, 180));
        assertEquals(List.of(Map.of("event", "initialized", "width", 1920, "height", 1080, "duration", 5000L)), play(1920, 1080, 0));
    }

    @Test
    public void dartCreatesAPlayerOfItsMediaThatItsViewShowsAndThatReportsOnItsEventChannel() {
        BinaryMessenger dart = engine.getDartExecutor().dartSide();
        List<Object> created = new ArrayList<>();
        new BasicMessageChannel<>(dart, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", PlayerMessageCodec.INSTANCE, null)
                .send(List.of(new PlayerMessageCodec.CreateMessage("https://example.com/clip.mp4")), created::add);
        // Pigeon replies with a list whose first element is the new player's id.
        long id = (Long) ((List<?>) created.get(0)).get(0);
        String ch = "flutter.io/videoPlayer/videoEvents" + id;
        List<Object> events = new ArrayList<>();
        dart.setMessageHandler(ch, (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        new MethodChannel(dart, ch).invokeMethod("listen", null);

        // The view's params carry that id, so the platform view is bound to this player.
        ByteBuffer params = PlayerMessageCodec.INSTANCE.encodeMessage(new PlatformViewParams(id));
        byte[] bytes = new byte[params.remaining()];
        params.get(bytes);
        new MethodChannel(dart, "flutter/platform_views_2").invokeMethod("create",
                Map.of("id", 1, "viewType", "plugins.flutter.dev/video_player_android", "params", bytes));
        ExoPlayerImpl player = ((VideoPlayerPlugin) engine.getPlugins().get(VideoPlayerPlugin.class)).videoPlayers.get(id).player;
        // The view's surface is what the player renders into.
        assertSame(((SurfaceView) engine.getPlatformViewsController2().getPlatformViewById(1).getView()).getHolder(), player.surfaceHolder);
        assertEquals("https://example.com/clip.mp4", player.mediaItem.localConfiguration.uri.toString());

        player.videoFormat = new Format.Builder().setWidth(640).setHeight(360).build();
        player.durationMs = 5000L;
        // A single READY here gives one "initialized" event with the 640×360 size.
        player.listeners.sendEvent(Player.EVENT_PLAYBACK_STATE_CHANGED, listener -> listener.onPlaybackStateChanged(Player.STATE_READY));
        assertEquals(List.of(Map.of("event", "initialized", "width", 640, "height", 360, "duration", 5000L)), events);
    }
}
