/*
 * Plugs TextureSizeUpdater into SurfaceProducerFactory: the constructor forwards every argument
 * unchanged to the superclass, and createUpdater is where this class differs.
 */
package jalrodor.platform;

import app.bridge.MultiHandler;

import app.config2.BaseSurfaceUpdater;
import app.config2.SurfaceProducerFactory;

import io.flutter.view.TextureRegistry;

import com.google.android.exoplayer2.MediaItem;
import androidx.media3.exoplayer.ExoPlayerImpl;

import options.PlayerOptions;

public final class TextureSurfaceProducerFactory extends SurfaceProducerFactory {
    public TextureSurfaceProducerFactory(MultiHandler multiHandler, MediaItem request, PlayerOptions playerOptions, TextureRegistry.SurfaceProducer surfaceProducer, SurfaceConfig surfaceConfig) {
        super(multiHandler, request, playerOptions, surfaceProducer, surfaceConfig);
    }

    @Override // app.config2.SurfaceProducerFactory
    public final BaseSurfaceUpdater createUpdater(ExoPlayerImpl stateEvent, TextureRegistry.SurfaceProducer surfaceProducer) {
        // The updater shares this factory's events handler, so its initialized event goes out
        // through the same handler.
        return new TextureSizeUpdater(stateEvent, this.events);
    }
}
