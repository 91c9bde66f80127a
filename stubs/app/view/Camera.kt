// Stands in for Flutter's RenderSurface (io.flutter.embedding.android) as the minified tree names it and its
// members: attach to a renderer, (re)listen for the first frame, detach and hide.
package app.view

import io.flutter.embedding.engine.renderer.FlutterRenderer

interface Camera {
    fun attachRenderer(renderer: FlutterRenderer)

    fun detachFromRenderer()

    fun hideAndDetach()
}

/** The render surface's view, its renderer and its first-frame listener (Flutter's FlutterSurfaceView state). */
class RendererHolder(@JvmField val view: android.view.View, @JvmField val renderListener: io.flutter.embedding.engine.renderer.FlutterUiDisplayListener) {
    @JvmField var renderer: FlutterRenderer? = null
}
