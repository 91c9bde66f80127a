package app.avatar

import ai.vallavex.jalrodor.vulkan.VulkanGSRenderer
import android.content.Context
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewParent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.sync.StateLock
import app.avatar.AvatarSdk as AvatarConfig
import app.avatar.NamedEntity as AvatarErrorCode
import com.talkino.app.R

/**
 * `FrameLayout` hosting a background [ImageView] and a [TextureView] on which the
 * [VulkanGSRenderer] draws the Gaussian-splat avatar.
 *
 * Implements [DefaultLifecycleObserver] so the view follows the pause/resume/destroy state of the
 * lifecycle owner found in its view tree.
 */
class AvatarView(context: Context) : FrameLayout(context), TextureView.SurfaceTextureListener, DefaultLifecycleObserver {
    /** Surface created from the [TextureView]'s SurfaceTexture; null before the surface is available. */
    private var surface: Surface? = null

    /** Effective render width in pixels after capping against [AvatarConfig.cacheTtlMinutes]. */
    internal var renderWidth: Int = 0

    /** Effective render height in pixels after capping against [AvatarConfig.cacheTtlMinutes]. */
    internal var renderHeight: Int = 0

    /**
     * Render size packed into one value: the high 32 bits contain width, the low 32 bits contain height.
     */
    @Volatile
    var renderSizePacked: Long = 0L

    /**
     * True once [VulkanGSRenderer.initialize] has succeeded.
     * Reset to false on surface destroy, stale-renderer cleanup and dispose.
     */
    internal var rendererReady: Boolean = false

    /** Cached Vulkan renderer instance; created lazily in [onSurfaceTextureAvailable]. */
    private var renderer: VulkanGSRenderer? = null

    /** Blocks rendering when true (caller explicitly paused the avatar). */
    private var pausedByUser: Boolean = false

    /** Blocks rendering when true (host activity is paused). */
    private var activityPaused: Boolean = false

    /** Current render state. */
    var renderState: AudioConfig = AudioConfig()

    /** Session controller; also the source of the analytics attributes sent from this view. */
    internal var controller: AvatarController? = null
        internal set(value) {
            field = value
            val code = pendingErrorCode
            if (value != null && code != null) {
                pendingErrorCode = null
                mainHandler.post { value.onError?.invoke(code) }
            }
        }

    /** Last measured GPU render time from [VulkanGSRenderer], in milliseconds. */
    internal val lastGpuRenderMs: Float get() = renderer?.lastGpuRenderMs ?: 0f

    /** Presentation rate in frames per second. */
    @Volatile
    var presentationFps: Float = 0f

    /**
     * Avatar transform; composed with [baseTransform] and pushed to the renderer on every change.
     */
    var avatarTransform: Transform = Transform.IDENTITY
        set(value) {
            field = value
            // The setter pushes the change straight away. Changing baseTransform does not push
            // anything until avatarTransform is set again.
            applyTransform()
        }

    /**
     * Base transform; its offsets are added to and its scale multiplied with [avatarTransform]
     * inside [applyTransform].
     */
    var baseTransform: Transform = Transform.IDENTITY

    val lock: StateLock = StateLock(0)

    var onFirstRendering: (() -> Unit)? = null

    /** TextureView whose SurfaceTexture the renderer draws into. */
    internal val textureView: TextureView

    /** Handler for posting work to the main thread. */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    internal val renderTimeoutMs: Long = 1000L

    private val minSurfaceSize = 64

    private val maxSurfaceSize = 128

    /** Current render size in pixels. */
    val renderSize: Size
        get() = Size(renderWidth, renderHeight)

    /**
     * Pushes the composition of [baseTransform] and [avatarTransform] to the renderer:
     * offsets are added, scales are multiplied.
     */
    private fun applyTransform() {
        // Before a renderer exists the change is not pushed; the stored avatarTransform stays in
        // the field.
        val r = renderer ?: return
        r.blitTint = Transform(
            baseTransform.translateX + avatarTransform.translateX,
            baseTransform.translateY + avatarTransform.translateY,
            baseTransform.scale * avatarTransform.scale,
        )
    }

    init {
        AvatarLogger.info("View", "AvatarView created (FrameLayout)")

        val background = ImageView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(background)

        val overlay = TextureView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
            // A non-opaque TextureView lets the background ImageView show through wherever the
            // avatar does not draw.
            isOpaque = false
            surfaceTextureListener = this@AvatarView
        }

        addView(overlay)
        textureView = overlay

        // Registration is paired with the removal in dispose; both hold the ObserverRegistry lock.
        synchronized(ObserverRegistry.INSTANCE) { ObserverRegistry.observers.add(this) }
    }

    /**
     * Caps [displayHeight] at [AvatarConfig.cacheTtlMinutes], scaling the width to keep the aspect
     * ratio, and sets the result as the SurfaceTexture buffer size.
     * Returns the applied buffer dimensions, or the raw inputs if config is not yet initialised
     * or no cap is needed.
     */
    private fun capBufferSize(texture: SurfaceTexture, displayWidth: Int, displayHeight: Int): Pair<Int, Int> {
        if (!AvatarConfig.initialized) return displayWidth to displayHeight
        val maxEdge = AvatarConfig.cacheTtlMinutes
        if (displayHeight <= maxEdge) return displayWidth to displayHeight
        val cappedHeight = maxEdge
        // Width scales by the same factor as height, so the aspect ratio is kept: 1080x2400 capped
        // to an edge of 1200 gives (1080*1200)/2400 = 540x1200. The multiply is done in Long so
        // that width times cap cannot overflow Int, and the result is floored at 1 so a very
        // narrow view never yields a zero-width buffer.
        val cappedWidth = ((displayWidth.toLong() * cappedHeight) / displayHeight).toInt().coerceAtLeast(1)
        AvatarLogger.info("View", "SurfaceTexture buffer capped: ${displayWidth}x${displayHeight} -> ${cappedWidth}x${cappedHeight}")
        // The buffer size is set only when capping applies; otherwise the SurfaceTexture keeps the
        // size the TextureView gave it.
        texture.setDefaultBufferSize(cappedWidth, cappedHeight)
        return cappedWidth to cappedHeight
    }

    /**
     * Recomputes the render size from the current view size once a surface exists, and updates
     * [renderWidth], [renderHeight] and [renderSizePacked] when it changed.
     */
    internal fun refreshRenderSize() {
        val texture = textureView.surfaceTexture
        // The non-zero render size check makes this a no-op until onSurfaceTextureAvailable has
        // set a size. A zero view width or height also returns early and keeps the previous size.
        if (texture != null && renderWidth > 0 && renderHeight > 0) {
            val viewWidth = width.takeIf { it > 0 } ?: return
            val viewHeight = height.takeIf { it > 0 } ?: return
            val (rw, rh) = capBufferSize(texture, viewWidth, viewHeight)
            if (rw != renderWidth || rh != renderHeight) {
                renderWidth = rw
                renderHeight = rh
                // The height is masked to its low 32 bits so its sign extension cannot overwrite
                // the width in the high half. For example, 540x1200 packs to (540 shl 32) or 1200,
                // and a reader gets the parts back with (packed ushr 32).toInt() and
                // packed.toInt().
                renderSizePacked = (rw.toLong() shl 32) or (rh.toLong() and 0xFFFFFFFFL)
            }
        }
    }

    /** Set on detach (unless disposed) so the next attach reports a re-attach event. */
    private var needsReattach: Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AvatarLogger.info("View", "onAttachedToWindow")
        if (needsReattach) {
            needsReattach = false
            val sdk = controller
            // Without a controller, the attributes fall back to a single empty avatar_id so the
            // event still has that key.
            val attrs = sdk?.buildSessionAttributes() ?: arrayOf(Pair("avatar_id", ""))
            AvatarLogger.record(LogLevel.ALL, "render_view_reattached", attrs, false)
        }

        var lifecycleOwner: LifecycleOwner? = null
        var ancestor: View? = this
        // This walks up parents, following the disjoint-parent tag where there is no real parent,
        // until a view carrying a lifecycle owner tag is found. This is the same lookup
        // findViewTreeLifecycleOwner performs.
        while (ancestor != null) {
            val found = ancestor.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            if (found != null) {
                lifecycleOwner = found
                break
            }
            val parent = ancestor.parent ?: ancestor.getTag(R.id.view_tree_disjoint_parent) as? ViewParent
            ancestor = parent as? View
        }

        val lifecycle = lifecycleOwner?.lifecycle
        if (lifecycle != null) {
            // The observer is added on every attach. Adding the same observer to a Lifecycle again
            // has no effect.
            lifecycle.addObserver(this@AvatarView)
        } else {
            AvatarLogger.error("View", "Cannot find lifecycle owner.")
            AvatarLogger.record(
                LogLevel.ERROR, "lifecycle_owner_missing", arrayOf(
                Pair("avatar_id", controller?.avatarConfig?.id ?: ""),
                Pair("reason", "findViewTreeLifecycleOwner returned null"),
                ), false,
            )
        }
        if (!pausedByUser && !activityPaused) {
            AvatarLogger.debug("View", "View attached to window, activating rendering")
            logRenderingState()
        } else {
            AvatarLogger.debug("View", "View attached to window, but rendering paused (pausedByUser=$pausedByUser, activityPaused=$activityPaused)")
        }
    }

    /**
     * Called when the view is detached from its window. Unless the view was disposed, reports the
     * detach and marks the view so the next attach is reported as a re-attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        AvatarLogger.info("View", "onDetachedFromWindow")

        if (!disposed) {
            needsReattach = true
            AvatarLogger.record(
                LogLevel.ERROR, "render_view_detached", arrayOf(
                *(controller?.buildSessionAttributes() ?: arrayOf(Pair("avatar_id", ""))),
                Pair("activity_paused", activityPaused.toString()),
                ), false,
            )
        }
        logRenderingState()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispose("lifecycle_destroy")
    }

    override fun onPause(owner: LifecycleOwner) {
        AvatarLogger.debug("View", "Activity paused (lifecycle)")
        activityPaused = true
        // Playback is stopped on pause. Resume does not restart it; it only clears the activity
        // flag.
        controller?.isPlaying = false
        logRenderingState()
    }

    override fun onResume(owner: LifecycleOwner) {
        activityPaused = false
        if (!pausedByUser) {
            if (isAttachedToWindow()) {
                // View is still attached — just re-enable rendering.
                logRenderingState()
                AvatarLogger.debug("View", "Activity resumed (lifecycle)")
            } else {
                AvatarLogger.debug("View", "Activity resumed (lifecycle), but view not attached to window")
            }
        } else {
            AvatarLogger.debug("View", "Activity resumed (lifecycle), but rendering paused by user")
        }
    }

    /**
     * @return True if rendering should be active (neither user-paused nor activity-paused).
     */
    fun isRenderingEnabled(): Boolean = !pausedByUser && !activityPaused

    /**
     * Emit an error analytics event and forward the error to the session callback.
     * Distinguishes Vulkan-backend failures from general renderer-init failures.
     *
     * @param stage   Which path/device threw — used as the discriminator.
     * @param reason  Short human-readable explanation surfaced in the event attributes.
     * @param path    Logical call-site for observability, e.g. "surface_available".
     */
    private fun reportRenderInitFailure(stage: String, reason: String, path: String) {
        val sdk = controller
        val avatarId = sdk?.avatarConfig?.id ?: ""

        val errorCode = if (stage in GpuDeviceKeys.GPU_DEVICE_KEYS) {
            VulkanUnavailableException.INSTANCE
        } else {
            RendererInitException.RENDERER_INIT_FAILED
        }

        AvatarLogger.record(
            LogLevel.ERROR, "render_init_failed", arrayOf(
            Pair("avatar_id", avatarId),
            Pair("stage", stage),
            Pair("error_code", errorCode.name),
            Pair("reason", reason),
            Pair("renderer_backend", "vulkan"),
            Pair("path", path),
            ), true,
        )

        // Without a controller there is no callback target, so the code is held in
        // pendingErrorCode instead of being dropped.
        if (sdk == null) {
            pendingErrorCode = errorCode
            return
        }

        // onError is posted so the player callback always runs on the main thread, whichever
        // thread reported the failure.
        mainHandler.post { sdk.onError?.invoke(errorCode) }
    }

    /** Deferred error code set when [reportRenderInitFailure] fires before a controller is attached. */
    private var pendingErrorCode: AvatarErrorCode? = null

    /** Idempotency flag for [dispose]. */
    private var disposed: Boolean = false

    /**
     * Reports the dispose together with the live session attributes, unregisters the view and
     * shuts down the controller and the renderer.
     *
     * @param source Caller identifier used for the diagnostic log (e.g. "lifecycle_destroy").
     */
    internal fun dispose(source: String) {
        // dispose can arrive both from lifecycle onDestroy and from direct callers, so this flag
        // makes every call after the first a no-op. Once set it is never cleared, so a disposed
        // view no longer reports detaches.
        if (disposed) return
        disposed = true

        AvatarLogger.info("View", "Disposing resources (source=$source)...")
        controller?.let { sdk ->
            val sdkAttrs = sdk.buildSessionAttributes()
            // Only the first seven attributes are searched for "was_playing". If that key sits
            // later in the array, the event is logged at ALL instead of WARNING.
            val wasPlaying = sdkAttrs.take(7).find { it.first == "was_playing" }?.second == "true"
            val level = if (wasPlaying) LogLevel.WARNING else LogLevel.ALL
            AvatarLogger.record(
                level, "lifecycle_api_called", arrayOf(
                Pair("api", "dispose"),
                Pair("source", source),
                *sdkAttrs,
                Pair("caller", StackTraceFormatter.callerSummary()),
                ), false,
            )
        }

        synchronized(ObserverRegistry.INSTANCE) { ObserverRegistry.observers.remove(this) }
        // Order matters here: the controller is closed before the renderer is released, and the
        // controller itself is released last. The view is also removed from ObserverRegistry
        // before teardown, under the same lock that init uses to add it.
        controller?.close()
        renderer?.release()
        controller?.release()

        rendererReady = false
    }

    /**
     * Emit a cleanup-failure analytics event without forwarding an error to the callback
     * (cleanup failures are non-fatal).
     *
     * @param path Logical call-site for observability context.
     */
    private fun reportCleanupFailure(path: String, exception: Exception) {
        AvatarLogger.record(
            LogLevel.WARNING, "renderer_cleanup_failed", arrayOf(
            Pair("avatar_id", controller?.avatarConfig?.id ?: ""),
            Pair("path", path),
            Pair("reason", AvatarLogger.errorMessage(exception)),
            Pair("renderer_backend", "vulkan"),
            ), false,
        )
    }

    /**
     * Logs the current rendering state for diagnostic purposes.
     */
    private fun logRenderingState() {
        AvatarLogger.debug(
            "View",
            "Rendering state updated: enabled=${isRenderingEnabled()} (pausedByUser=$pausedByUser, activityPaused=$activityPaused)",
        )
    }

    /**
     * Screen-space bounds of the idle Gaussian-splat positions, projected with the renderer's
     * projection × view matrix and the current avatar transform, clamped to the render surface.
     * Returns null before the renderer is ready or when no point lands inside the view volume.
     */
    fun getBoundingRect(): RectF? {
        if (!rendererReady) {
            AvatarLogger.warn("View", "getBoundingRect() called before first frame rendered, returning null")
            return null
        }
        val r = renderer ?: return null
        val surfaceWidth = renderWidth
        val surfaceHeight = renderHeight
        val positions = r.idlePositions ?: return null
        val pointCount = positions.size / 3
        if (pointCount == 0) return null

        val view = r.viewMatrix
        val projection = r.projectionMatrix
        // Column-major product projection × view.
        val mvp = FloatArray(16)
        for (row in 0 until 4) {
            for (col in 0 until 4) {
                val base = col * 4
                mvp[base + row] = projection[row] * view[base] +
                        projection[row + 4] * view[base + 1] +
                        projection[row + 8] * view[base + 2] +
                        projection[row + 12] * view[base + 3]
            }
        }

        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        for (i in 0 until pointCount) {
            val base = i * 3
            val px = positions[base]
            val py = positions[base + 1]
            val pz = positions[base + 2]
            val clipX = mvp[0] * px + mvp[4] * py + mvp[8] * pz + mvp[12]
            val clipY = mvp[1] * px + mvp[5] * py + mvp[9] * pz + mvp[13]
            val clipW = mvp[3] * px + mvp[7] * py + mvp[11] * pz + mvp[15]
            // Points with w <= 0 lie behind the camera, so dividing by w would mirror them into
            // view; they are skipped.
            if (clipW <= 0f) continue
            val ndcX = clipX / clipW
            val ndcY = clipY / clipW
            // Only points inside the NDC cube [-1, 1] count, so the rectangle never covers
            // geometry that is off-screen.
            if (ndcX < -1f || ndcX > 1f || ndcY < -1f || ndcY > 1f) continue
            if (ndcX < minX) minX = ndcX
            if (ndcY < minY) minY = ndcY
            if (ndcX > maxX) maxX = ndcX
            if (ndcY > maxY) maxY = ndcY
        }
        // minX still equal to MAX_VALUE means no point passed the filters.
        if (minX == Float.MAX_VALUE) return null

        val transform = r.blitTint
        // The transform is applied in NDC after projection, matching how the renderer's offsets
        // and scale are combined in applyTransform.
        val left = minX * transform.scale + transform.translateX
        val right = maxX * transform.scale + transform.translateX
        val bottom = minY * transform.scale + transform.translateY
        val top = maxY * transform.scale + transform.translateY
        val clampedLeft = if (left < -1f) -1f else left
        val clampedRight = if (right > 1f) 1f else right
        val clampedBottom = if (bottom < -1f) -1f else bottom
        val clampedTop = if (top > 1f) 1f else top
        val w = surfaceWidth.toFloat()
        val h = surfaceHeight.toFloat()
        // NDC is converted to pixels with y flipped, because NDC +1 is the top of the surface
        // while pixel row 0 is also the top. For example, on a 540x1200 surface, NDC x=0 maps to
        // 270 and NDC top=1 maps to 0.
        return RectF(
            (clampedLeft + 1f) / 2f * w,
            (1f - clampedTop) / 2f * h,
            (clampedRight + 1f) / 2f * w,
            h * ((1f - clampedBottom) / 2f),
        )
    }

    // region SurfaceTextureListener implementation

    /**
     * Called when the SurfaceTexture is ready to be rendered on.
     *
     * Initializes [VulkanGSRenderer] for the incoming [SurfaceTexture].
     */
    override fun onSurfaceTextureAvailable(
        texture: SurfaceTexture,
        width: Int,
        height: Int,
    ) {
        AvatarLogger.info("View", "SurfaceTexture available: ${width}x$height")

        // Force-cleanup if we're re-initializing on a new surface without proper teardown.
        if (renderer != null && rendererReady) {
            AvatarLogger.warn("View", "Renderer still initialized on new surface, forcing cleanup before re-init")
            try {
                renderer?.release()
            } catch (e: Exception) {
                AvatarLogger.error("View", "Error cleaning stale renderer before re-init", e)
                reportCleanupFailure("surface_available", e)
            } finally {
                rendererReady = false
            }
        }

        val (rw, rh) = capBufferSize(texture, width, height)
        val newSurface = Surface(texture)
        surface = newSurface
        renderWidth = rw
        renderHeight = rh
        renderSizePacked = (rw.toLong() shl 32) or (rh.toLong() and 0xFFFFFFFFL)

        // Create or reuse the VulkanGSRenderer.
        var r = renderer
        if (r == null) {
            // The renderer's Vulkan core loads the native library: a failure is reported like a
            // failed Vulkan instance instead of escaping the callback.
            r = try { VulkanGSRenderer(context) } catch (e: Throwable) {
                reportRenderInitFailure("vulkan_instance", e.message ?: e::class.java.simpleName, "surface_available")
                return
            }
            renderer = r
            applyTransform()
        }

        // Initialize renderer with the newly available surface.
        try {
            AvatarLogger.info("View", "Initializing Vulkan renderer...")
            val initialized = r.initialize(newSurface, rw, rh)

            if (initialized) {
                rendererReady = true
                // After a successful init, any error deferred while no controller was attached is
                // dropped rather than delivered.
                pendingErrorCode = null
                AvatarLogger.info("View", "Vulkan renderer initialized successfully")
            } else {
                AvatarLogger.error("View", "Failed to initialize Vulkan renderer")
                val reason = r.failureReason ?: "unknown"
                // failureReason is passed as the stage, which picks VULKAN_UNAVAILABLE or
                // RENDERER_INIT_FAILED in reportRenderInitFailure.
                reportRenderInitFailure(reason, "VulkanGSRenderer.initialize returned false", "surface_available")
            }
        } catch (e: Exception) {
            AvatarLogger.error("View", "Exception during renderer initialization/update", e)
            val discriminator = r.failureReason ?: "exception"
            val reason = e.message ?: e::class.java.simpleName
            reportRenderInitFailure(discriminator, reason, "surface_available")
        }
    }

    /**
     * Called when the SurfaceTexture is about to be destroyed.
     *
     * Cleans up renderer resources and releases the surface.
     */
    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        AvatarLogger.info("View", "SurfaceTexture destroyed")

        rendererReady = false

        try {
            renderer?.release()
        } catch (e: Exception) {
            AvatarLogger.error("View", "Error during renderer cleanup on surface destroy", e)
            reportCleanupFailure("surface_destroyed", e)
        }

        // The renderer is released before the Surface it draws into, so it never holds a released
        // Surface.
        surface?.release()
        surface = null

        // Returning true lets the TextureView release the SurfaceTexture here.
        return true
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
        AvatarLogger.info("View", "SurfaceTexture size changed: ${width}x$height")
        val (rw, rh) = capBufferSize(texture, width, height)
        renderWidth = rw
        renderHeight = rh
        renderSizePacked = (rw.toLong() shl 32) or (rh.toLong() and 0xFFFFFFFFL)
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
        // Called when the texture buffer is updated (each frame render)
        // No action needed
    }

    // endregion

    /**
     * Forward GPU timing toggle to the [VulkanGSRenderer].
     */
    internal fun setGpuTimingEnabled(enabled: Boolean) {
        renderer?.setGpuTimingEnabled(enabled)
    }

    /**
     * Store idle-frame Gaussian-Splat position data in the renderer.
     *
     * @param positions Flat array of interleaved x, y, z positions.
     */
    internal fun setIdlePositions(positions: FloatArray) {
        renderer?.idlePositions = positions
    }

    /** Called once the first frame's idle positions are stored (the bounds can be read). */
    var onIdlePositionsReady: (() -> Unit)? = null

    @Volatile
    internal var firstFrameDelayRunning: Boolean = false

    /** Delay before the view is invalidated after its first frame. */
    internal val firstFrameDelayMs: Long = renderTimeoutMs

    /** Hands one computed frame's splat points (13 floats each) to the renderer. */
    internal fun renderFloatData(data: FloatArray, pointCount: Int) {
        if (rendererReady) renderer?.uploadSplatData(data, pointCount)
    }

    /** Draws the last frame handed over with [renderFloatData]. */
    internal fun renderFrame() {
        if (rendererReady) renderer?.renderFrame()
    }
}
