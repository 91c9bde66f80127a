// Stand-in for the video_player_android plugin's VideoPlayerPlugin (pub.dev, not on Maven Central): it holds the
// players by id and, on attach, registers the video platform view factory, which finds a player by id in that map
// (the provider is n1_2 holding the map; the kind number is not known from the tree).
package io.flutter.plugins.videoplayer;

import android.util.LongSparseArray;

import app.config2.SurfaceProducerFactory;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.sentry.android.core.n1_2;

import jalrodor.platform.AvatarPlatformViewFactory;

public class VideoPlayerPlugin implements FlutterPlugin {
    public final LongSparseArray<SurfaceProducerFactory> videoPlayers = new LongSparseArray<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry().registerViewFactory("plugins.flutter.dev/video_player_android",
                new AvatarPlatformViewFactory(new n1_2(0, videoPlayers)));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        videoPlayers.clear();
    }
}
