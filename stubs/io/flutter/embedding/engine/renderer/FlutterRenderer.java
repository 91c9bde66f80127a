// Stand-in for Flutter's io.flutter.embedding.engine.renderer.FlutterRenderer (Flutter embedding): the
// engine's texture registry. Each surface producer is a SurfaceTexture with its Surface, numbered in
// creation order. The Flutter UI counts as displayed once the engine reports its first frame.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.view.TextureRegistry;

import java.util.concurrent.atomic.AtomicLong;

public class FlutterRenderer implements TextureRegistry {
    private final AtomicLong nextTextureId = new AtomicLong(0L);
    private final FlutterJNI flutterJNI;

    public FlutterRenderer(FlutterJNI flutterJNI) {
        this.flutterJNI = flutterJNI;
    }

    /** The surface the engine renders the Flutter UI to, and its size (there is no engine here: they are kept). */
    public Surface renderSurface;
    public int surfaceWidth;
    public int surfaceHeight;

    public void startRenderingToSurface(Surface surface, boolean onlySwap) {
        renderSurface = surface;
    }

    public void surfaceChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void stopRenderingToSurface() {
        renderSurface = null;
    }

    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        // A listener added after the first frame is never called here; Flutter's renderer calls it
        // at once.
        flutterJNI.addIsDisplayingFlutterUiListener(listener);
    }

    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        flutterJNI.removeIsDisplayingFlutterUiListener(listener);
    }

    @Override
    public SurfaceProducer createSurfaceProducer() {
        long id = nextTextureId.getAndIncrement();
        SurfaceTexture texture = new SurfaceTexture(0);
        Surface surface = new Surface(texture);
        return new SurfaceProducer() {
            @Override
            public long id() {
                return id;
            }

            @Override
            public void setSize(int width, int height) {
                texture.setDefaultBufferSize(width, height);
            }

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public void release() {
                surface.release();
                texture.release();
            }
        };
    }
}
