// Stand-in for the video_player_android plugin's VideoPlayerPlugin (pub.dev, not on Maven Central): it holds the
// players by id and, on attach, registers the video platform view factory, which finds a player by id in that map
// (the provider is n1_2 holding the map), and answers Dart's create (its pigeon host API) with a texture player
// (the tree's TextureSurfaceProducerFactory) on an engine surface producer whose id it takes, its events on its
// event channel through the tree's ObjectWrapper stream handler (the kind numbers are not known from the tree).
package io.flutter.plugins.videoplayer;

import android.util.LongSparseArray;

import app.bridge.MultiHandler;
import app.config2.PlayerMessageCodec;
import app.config2.SurfaceProducerFactory;
import app.wrapper.ObjectWrapper;

import com.google.android.exoplayer2.MediaItem;
import com.google.crypto.tink.internal.f_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;
import io.sentry.android.core.n1_2;

import jalrodor.platform.AvatarPlatformViewFactory;
import jalrodor.platform.SurfaceConfig;
import jalrodor.platform.TextureSurfaceProducerFactory;

import java.util.Collections;
import java.util.List;

import options.PlayerOptions;

import r9.SinkHolder;

public class VideoPlayerPlugin implements FlutterPlugin {
    public final LongSparseArray<SurfaceProducerFactory> videoPlayers = new LongSparseArray<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory("plugins.flutter.dev/video_player_android",
                new AvatarPlatformViewFactory(new n1_2(0, videoPlayers)));
        // Only create gets a handler. The plugin's AndroidVideoPlayerApi also has initialize and
        // dispose, which get no handler here.
        new BasicMessageChannel<>(binding.getBinaryMessenger(), "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create",
                PlayerMessageCodec.INSTANCE, null).setMessageHandler((message, reply) -> {
            String uri = ((PlayerMessageCodec.CreateMessage) ((List<?>) message).get(0)).uri;
            TextureRegistry.SurfaceProducer handle = binding.getTextureRegistry().createSurfaceProducer();
            SinkHolder events = new SinkHolder();
            new EventChannel(binding.getBinaryMessenger(), "flutter.io/videoPlayer/videoEvents" + handle.id())
                    .setStreamHandler(new ObjectWrapper(0, events));
            videoPlayers.put(handle.id(), new TextureSurfaceProducerFactory(new MultiHandler(2, events), MediaItem.fromUri(uri),
                    new PlayerOptions(false), handle, new SurfaceConfig(binding.getApplicationContext(), new f_2(uri), 0)));
            reply.reply(Collections.singletonList(handle.id()));
        });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        videoPlayers.clear();
    }
}
