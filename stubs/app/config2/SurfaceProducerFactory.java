// Stand-in for the video_player plugin's VideoPlayer (pub.dev, not on Maven Central): a player of one media item
// that draws into a Flutter surface producer and reports its events to Dart through its listener; the player
// its provider (SurfaceConfig: the context and the video asset) makes plays the asset's address.
package app.config2;

import androidx.media3.exoplayer.ExoPlayerImpl;

import app.bridge.MultiHandler;

import com.google.android.exoplayer2.MediaItem;

import io.flutter.view.TextureRegistry;

import jalrodor.platform.SurfaceConfig;

import options.PlayerOptions;

public abstract class SurfaceProducerFactory {
    protected final MultiHandler events;
    protected final TextureRegistry.SurfaceProducer surfaceProducer;
    public final MediaItem mediaItem;
    public final PlayerOptions options;
    public final ExoPlayerImpl player = new ExoPlayerImpl();

    protected SurfaceProducerFactory(MultiHandler events, MediaItem mediaItem, PlayerOptions options,
            TextureRegistry.SurfaceProducer surfaceProducer, SurfaceConfig exoPlayerProvider) {
        this.events = events;
        this.mediaItem = mediaItem;
        this.options = options;
        this.surfaceProducer = surfaceProducer;
        // Ignores mediaItem; the plugin plays the item it is given.
        player.setMediaItem(MediaItem.fromUri(exoPlayerProvider.encryptionSource.assetUrl));
        player.addListener(createUpdater(player, surfaceProducer));
        if (surfaceProducer != null) player.setVideoSurface(surfaceProducer.getSurface());
    }

    protected abstract BaseSurfaceUpdater createUpdater(ExoPlayerImpl player, TextureRegistry.SurfaceProducer surfaceProducer);
}
