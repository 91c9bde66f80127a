/*
 * Relays SurfaceHolder lifecycle events to one target chosen by type: with 0 the target is an
 * ExoPlayerImpl, and with any other value it is a SurfaceOwner holding a FlutterRenderer. For the
 * player, surface creation attaches the surface, changes are ignored and destruction detaches it.
 * For the owner, each event first records availability and then acts on the renderer only when one
 * exists and the owner is not disposed.
 */
package jalrodor.platform;

import android.view.SurfaceHolder;

import app.bridge.Preconditions;

import app.view.SurfaceOwner;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

import androidx.media3.exoplayer.ExoPlayerImpl;

public final class SurfaceCallback implements SurfaceHolder.Callback {
    public final int type;
    public final Object target;

    public SurfaceCallback(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        switch (this.type) {
            case 0:
                ExoPlayerImpl stateEvent = (ExoPlayerImpl) this.target;
                stateEvent.setVideoSurface(surfaceHolder.getSurface());
                // seekTo takes milliseconds, so this positions playback at 1 ms right after the
                // surface is attached.
                stateEvent.seekTo(1L);
                return;
            default:
                SurfaceOwner surfaceOwner = (SurfaceOwner) this.target;
                // The flag is set before the guard, so the owner knows a surface exists even when
                // it has no renderer yet or is disposed.
                surfaceOwner.surfaceAvailable = true;
                if (surfaceOwner.renderer == null || surfaceOwner.disposed) {
                    return;
                }
                surfaceOwner.connectSurfaceToRenderer();
                return;
        }
    }

    private final void ignoreSurface(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                return;
            default:
                SurfaceOwner surfaceOwner = (SurfaceOwner) this.target;
                FlutterRenderer renderer = surfaceOwner.renderer;
                if (renderer == null || surfaceOwner.disposed) {
                    return;
                }
                if (renderer != null) {
                    // Only the width and height are forwarded, and the pixel format in i is
                    // dropped.
                    renderer.surfaceChanged(i2, i3);
                    return;
                } else {
                    Preconditions.fail("changeSurfaceSize() should only be called when flutterRenderer is non-null.");
                    return;
                }
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        switch (this.type) {
            case 0:
                ((ExoPlayerImpl) this.target).setVideoSurface(null);
                return;
            default:
                SurfaceOwner surfaceOwner = (SurfaceOwner) this.target;
                // Cleared before the guard, so the flag tracks the lost surface even when no
                // renderer is attached.
                surfaceOwner.surfaceAvailable = false;
                FlutterRenderer renderer = surfaceOwner.renderer;
                if (renderer == null || surfaceOwner.disposed) {
                    return;
                }
                if (renderer != null) {
                    // Rendering stops while the surface is gone, and reconnecting happens again
                    // through surfaceCreated.
                    renderer.stopRenderingToSurface();
                    return;
                } else {
                    Preconditions.fail("disconnectSurfaceFromRenderer() should only be called when flutterRenderer is non-null.");
                    return;
                }
        }
    }
}
