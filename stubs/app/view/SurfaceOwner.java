// Stand-in for Flutter's FlutterSurfaceView state the minified tree names app.view.SurfaceOwner: whether its
// surface is available, the renderer it is attached to (while not disposed), and its surface holder, which it
// connects to the renderer.
package app.view;

import android.view.SurfaceHolder;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class SurfaceOwner {
    public boolean surfaceAvailable;
    public FlutterRenderer renderer;
    public boolean disposed;
    public final SurfaceHolder holder;

    public SurfaceOwner(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void connectSurfaceToRenderer() {
        // Null renderer: NullPointerException here; Flutter throws IllegalStateException.
        renderer.startRenderingToSurface(holder.getSurface(), false);
    }
}
