package jalrodor.platform;

import app.bridge.MultiHandler;

import app.config2.BaseSurfaceUpdater;
import app.config2.SurfaceProducerFactory;

import io.flutter.view.TextureRegistry;

import media.common.Request;
import media.player.StateEvent;

import options.PlayerOptions;

/**
 * Surface producer factory whose updaters are TextureSizeUpdater, so initialization events carry
 * display-oriented sizes.
 */
public final class TextureSurfaceProducerFactory extends SurfaceProducerFactory {
    public TextureSurfaceProducerFactory(MultiHandler multiHandler, Request request, PlayerOptions playerOptions, TextureRegistry.SurfaceProducer surfaceProducer, SurfaceConfig surfaceConfig) {
        super(multiHandler, request, playerOptions, surfaceProducer, surfaceConfig);
    }

    @Override // app.config2.SurfaceProducerFactory
    public final BaseSurfaceUpdater createUpdater(StateEvent stateEvent, TextureRegistry.SurfaceProducer surfaceProducer) {
        // Each call creates a new updater bound to this factory's events handler.
        return new TextureSizeUpdater(stateEvent, this.events);
    }
}
