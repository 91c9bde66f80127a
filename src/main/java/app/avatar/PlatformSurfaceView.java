/*
 * Supplies a Flutter platform view in one of three forms chosen by constructor: a blank View, a
 * caller-supplied view, or a SurfaceView connected to an ExoPlayerImpl as its video output. kind
 * records the form, and dispose releases the surface only for the SurfaceView form.
 */
package app.avatar;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayerImpl;
import io.flutter.plugin.platform.PlatformView;
import jalrodor.platform.SurfaceCallback;

public final class PlatformSurfaceView implements PlatformView {
    public final int kind;
    public final View view;

    public PlatformSurfaceView(Context context, ExoPlayerImpl surfaceController) {
        this.kind = 2;
        View surfaceView = new SurfaceView(context);
        this.view = surfaceView;
        // On API level 28 the player is not attached here; a SurfaceCallback is registered and the
        // constructor returns.
        if (Build.VERSION.SDK_INT == 28) {
            ((SurfaceView) surfaceView).getHolder().addCallback(new SurfaceCallback(0, surfaceController));
            return;
        }
        if (Build.VERSION.SDK_INT <= 25) {
            ((SurfaceView) surfaceView).setZOrderMediaOverlay(true);
        }
        surfaceController.verifyApplicationThread();
        SurfaceHolder holder = ((SurfaceView) surfaceView).getHolder();
        surfaceController.verifyApplicationThread();
        // Without a holder the player's video output is cleared and its size reported as 0 by 0.
        if (holder == null) {
            surfaceController.verifyApplicationThread();
            surfaceController.removeSurfaceCallbacks();
            surfaceController.setVideoOutputInternal(null);
            surfaceController.maybeNotifySurfaceSizeChanged(0, 0);
            return;
        }
        // Earlier surface callbacks are removed before this holder and the player's listener are
        // installed.
        surfaceController.removeSurfaceCallbacks();
        surfaceController.surfaceHolderSurfaceIsVideoOutput = true;
        surfaceController.surfaceHolder = holder;
        holder.addCallback(surfaceController.componentListener);
        Surface surface = holder.getSurface();
        // A surface that is missing or not yet valid leaves the output empty and the size 0 by 0.
        if (surface == null || !surface.isValid()) {
            surfaceController.setVideoOutputInternal(null);
            surfaceController.maybeNotifySurfaceSizeChanged(0, 0);
            return;
        }
        surfaceController.setVideoOutputInternal(surface);
        Rect surfaceFrame = holder.getSurfaceFrame();
        // A 1080 by 1920 frame reports those two numbers as the surface size.
        surfaceController.maybeNotifySurfaceSizeChanged(surfaceFrame.width(), surfaceFrame.height());
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 0:
            case 1:
                break;
            default:
                ((SurfaceView) this.view).getHolder().getSurface().release();
                break;
        }
    }

    @Override
    public View getView() {
        return this.view;
    }

    public PlatformSurfaceView(View view2) {
        this.kind = 1;
        this.view = view2;
    }

    public PlatformSurfaceView(Context context) {
        this.kind = 0;
        this.view = new View(context);
    }

    private final void clearSurface() {
    }

    private final void resetSurface() {
    }
}
