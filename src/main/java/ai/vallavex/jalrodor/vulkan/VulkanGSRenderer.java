/*
 * Renders Gaussian splats with Vulkan onto an Android Surface. initialize builds, in a fixed
 * order, the instance, swapchain, shaders, an offscreen pipeline, a blit pipeline, buffers and
 * descriptor sets, and calls release at the first failed step after the instance. renderFrame
 * uploads the camera uniforms, draws the splats from uploadSplatData into the offscreen target and
 * blits that target to the swapchain through the native frame calls. handleSurfaceChange rebuilds
 * the swapchain and pipelines for a new size or resolution scale. renderLock is shared by frames,
 * uploads, quality-driven rebuilds and release, while the volatile ready flag lets callers skip
 * work without taking the lock.
 */
package ai.vallavex.jalrodor.vulkan;

import android.content.Context;
import android.view.Surface;

import app.avatar.AvatarLogger;
import app.avatar.AvatarSdk;
import app.avatar.QualityPreset;
import app.avatar.Transform;
import app.bridge.Preconditions;

import java.util.concurrent.locks.ReentrantLock;

import app.vulkan.CameraConfig;
import app.vulkan.ShaderProgram;

import kotlin.Result;

public final class VulkanGSRenderer {
    /**
     * Assigned 0 in the static initializer whether or not the native library loads.
     */
    public static final int libLoadState;

    public final Context context;
    public final VulkanCore core;

    /**
     * Set true only after every initialize step succeeds and cleared at the end of release; it
     * stops a second initialize and tells finalize whether cleanup is still owed.
     */
    public volatile boolean initialized;
    /**
     * Gates drawing and uploads: cleared while handleSurfaceChange rebuilds and at the start of
     * release, so renderFrame and uploadSplatData return early without waiting for the lock.
     */
    public volatile boolean ready;
    /**
     * Short tag naming the initialize step that failed, for example "swapchain" or
     * "buffer_manager"; reset to null on success.
     */
    public volatile String failureReason;

    public Surface surface;
    /**
     * Surface size in pixels; getRenderWidth and getRenderHeight scale these for the offscreen
     * target, and updateCameraMatrices uses their ratio as the aspect.
     */
    public int surfaceWidth;
    public int surfaceHeight;

    public VulkanSwapchain swapchain;
    public VulkanShaderManager shaderManager;
    public VulkanPipeline pipeline;
    public VulkanBufferManager bufferManager;

    /**
     * Serializes GPU work between renderFrame, uploadSplatData and release; the render and upload
     * paths use tryLock and skip work when it is held, while release waits with lock.
     */
    public final ReentrantLock renderLock;

    /**
     * Buffer-manager key of the splat vertex buffer; it stays null until the first successful
     * upload, and renderFrame draws nothing while it is null or splatCount is zero.
     */
    public String splatBufferKey;
    public int splatCount;
    public CameraConfig camera;

    /**
     * Active preset; its scale feeds resolutionScale and its threshold feeds splatScale, and
     * renderFrame swaps it when the SDK config changes.
     */
    public volatile QualityPreset quality;
    public volatile float splatScale;
    /**
     * Fraction of the surface size used for the offscreen target; 0.5 on a 1080x1920 surface
     * renders at 540x960 before the blit.
     */
    public volatile float resolutionScale;
    public float[] pendingTransform;

    /**
     * 4x4 matrices refilled in place by updateCameraMatrices and sent to the uniform buffer on
     * every frame.
     */
    public final float[] viewMatrix;
    public final float[] projectionMatrix;

    public ShaderProgram blitShader;
    /**
     * Its translateX, translateY and scale are passed to the native blit on every frame.
     */
    public Transform blitTint;

    static {
        libLoadState = 0;
        try {
            System.loadLibrary("androidsdk");
        } catch (UnsatisfiedLinkError e) {
            // Ignored: the library may be unavailable
        }
    }

    public VulkanGSRenderer(Context context) {
        Object v;
        this.context = context;
        this.core = new VulkanCore();

        this.renderLock = new ReentrantLock();

        this.camera = CameraConfig.DEFAULT;

        // Any Throwable while reading the SDK config becomes a Result.Failure, which the next line
        // maps to QualityPreset.ULTRA, so construction does not fail on an unreadable config.
        try {
            v = AvatarSdk.config.renderQuality;
        } catch (Throwable ex) {
            v = new Result.Failure(ex);
        }
        this.quality = (QualityPreset) (v instanceof Result.Failure ? QualityPreset.ULTRA : v);
        this.splatScale = this.quality.threshold;
        this.resolutionScale = this.quality.scale;

        this.viewMatrix = new float[16];
        this.projectionMatrix = new float[16];

        this.blitTint = Transform.IDENTITY;
    }

    /**
     * Returns true at once when already initialized, without checking the new surface or size.
     * Each step uses what the previous one built: the swapchain needs the instance, the offscreen
     * pipeline needs the 3DGS program and the render size derived from the stored surface size,
     * and the descriptor sets need the uniform buffer. Every failure after the instance step calls
     * release before returning false, and an exception anywhere does the same with failureReason
     * "exception".
     */
    public final boolean initialize(Surface surface, int width, int height) {
        AvatarLogger.INSTANCE.info("VulkanGSRenderer", "🔄 Starting Renderer initialization, Surface: " + width + "x" + height + ", isInitialized: " + this.initialized, null);

        if (this.initialized) {
            AvatarLogger.INSTANCE.warn("VulkanGSRenderer", "VulkanGSRenderer already initialized", null);
            return true;
        }

        if (!surface.isValid()) {
            this.failureReason = "surface_invalid";
            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Surface is not valid!", null);
            return false;
        }

        AvatarLogger.INSTANCE.info("VulkanGSRenderer", "🔄 Initializing Vulkan 3DGS Renderer...", null);

        try {
            if (!this.core.initializeInstance()) {
                this.failureReason = "vulkan_instance";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to initialize Vulkan instance", null);
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Vulkan instance created");

            VulkanSwapchain s = new VulkanSwapchain(this.core);
            this.swapchain = s;

            if (!s.create(surface, width, height)) {
                this.failureReason = "swapchain";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to create swapchain", null);
                release();
                return false;
            }

            // Stored before the offscreen step because getRenderWidth and getRenderHeight read
            // these fields.
            this.surface = surface;
            this.surfaceWidth = width;
            this.surfaceHeight = height;

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Swapchain and surface created");

            // Device selection and logical device creation are only queried here, after the
            // swapchain is created; this class does not perform them.
            if (!this.core.isDeviceSelected()) {
                this.failureReason = "physical_device";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Physical device selection failed in nativeCreateSurface", null);
                release();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Physical device selected (automatically)");

            if (!this.core.isLogicalDeviceCreated()) {
                this.failureReason = "logical_device";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Logical device creation failed in nativeCreateSurface", null);
                release();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Logical device created (automatically in nativeCreateSurface)");

            // Runs before the buffer-manager setup below, which reads bm.core.initialized.
            this.core.syncState();
            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ VulkanCore initialization state synchronized");

            Context ctx = this.context;
            VulkanCore c = this.core;
            VulkanShaderManager shaderManager = new VulkanShaderManager(ctx, c);
            this.shaderManager = shaderManager;

            ShaderProgram program = shaderManager.load3DGSShaderProgram();
            if (program == null) {
                this.failureReason = "shader_3dgs";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to load 3DGS shader program", null);
                release();
                return false;
            }

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Shaders loaded");

            VulkanPipeline p = new VulkanPipeline(this.core, this.swapchain);
            this.pipeline = p;

            // The offscreen target uses the scaled size, so a 1080x1920 surface at scale 0.5 gets
            // 540x960.
            if (!p.createOffscreenResources(getRenderWidth(), getRenderHeight())) {
                this.failureReason = "offscreen_resources";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to create offscreen resources", null);
                release();
                return false;
            }

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Offscreen resources created (RGBA16F) " + getRenderWidth() + "x" + getRenderHeight() + " @ scale=" + this.resolutionScale);

            VulkanPipeline p2 = this.pipeline;
            if (!VulkanPipeline.create3DGSPipelineForOffscreen(p2, program, getRenderWidth(), getRenderHeight())) {
                this.failureReason = "pipeline_3dgs";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to create graphics pipeline", null);
                release();
                return false;
            }

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Graphics pipeline created (offscreen)");

            VulkanShaderManager shaderManager2 = this.shaderManager;
            this.blitShader = shaderManager2.loadBlitShaderProgram();
            ShaderProgram shaderProgram = this.blitShader;
            if (shaderProgram == null) {
                this.failureReason = "shader_blit";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to load blit shader program", null);
                release();
                return false;
            }

            VulkanPipeline pipeline = this.pipeline;
            if (!pipeline.createBlitPipeline(shaderProgram)) {
                this.failureReason = "pipeline_blit";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to create blit pipeline", null);
                release();
                return false;
            }

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Blit pipeline created");

            VulkanPipeline p3 = this.pipeline;
            if (!p3.createBlitFramebuffers()) {
                this.failureReason = "swapchain_framebuffers";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to recreate swapchain framebuffers for blit", null);
                release();
                return false;
            }

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Swapchain framebuffers recreated for blit render pass");

            VulkanCore c3 = this.core;
            VulkanBufferManager bm = new VulkanBufferManager(c3);
            this.bufferManager = bm;
            // The buffer-manager setup runs inline: initialized and bm.initialized become true
            // only when the core reports initialized and createUniformBuffer succeeds; an
            // exception there is logged and counted as a failure instead of reaching the outer
            // catch.
            boolean initialized = false;
            if (!bm.core.initialized) {
                AvatarLogger.INSTANCE.error("VulkanBufferManager", "VulkanCore not initialized", null);
            } else {
                AvatarLogger.INSTANCE.info("VulkanBufferManager", "🔄 Initializing Vulkan buffer manager...", null);

                try {
                    if (bm.createUniformBuffer()) {
                        initialized = true;
                        bm.initialized = true;
                    } else {
                        AvatarLogger.INSTANCE.error("VulkanBufferManager", "Failed to create uniform buffer", null);
                    }
                } catch (Exception e) {
                    AvatarLogger.INSTANCE.error("VulkanBufferManager", "Exception initializing buffer manager", e);
                }
            }

            if (!initialized) {
                this.failureReason = "buffer_manager";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to initialize buffer manager", null);
                release();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Buffer manager initialized");

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "Creating descriptor sets...");

            VulkanBufferManager bm2 = this.bufferManager;
            // The same "mvp_uniform" key is read again in renderFrame; a 0 handle means the buffer
            // is missing and aborts initialization.
            long uniformHandle = bm2.getBufferHandle("mvp_uniform");

            if (uniformHandle == 0L) {
                this.failureReason = "uniform_buffer";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to get uniform buffer handle", null);
                release();
                return false;
            }

            VulkanPipeline p4 = this.pipeline;
            if (!p4.createDescriptorSets(uniformHandle)) {
                this.failureReason = "descriptor_sets";
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to create descriptor sets", null);
                release();
                return false;
            }

            AvatarLogger.INSTANCE.debug("VulkanGSRenderer", "✅ Descriptor sets created");

            // Builds the matrices from the stored surface size before ready is set, so the first
            // frame does not upload the zero-filled arrays.
            updateCameraMatrices();
            this.initialized = true;
            this.ready = true;
            this.failureReason = null;
            AvatarLogger.INSTANCE.info("VulkanGSRenderer", "Device: " + this.core.getDeviceInfo(), null);
            return true;
        } catch (Exception e) {
            this.failureReason = "exception";
            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Exception initializing VulkanGSRenderer", e);
            release();
            return false;
        }
    }

    /**
     * Tears down in reverse order of creation: buffers, pipeline, shaders, swapchain, then the
     * core. ready is cleared before taking the lock so renderFrame and uploadSplatData stop
     * starting new work, and the blocking lock then waits for any frame in progress. Each manager
     * is null-checked, which lets initialize call release after whichever step failed;
     * splatBufferKey and splatCount are reset so no draw refers to a freed buffer.
     */
    public final void release() {
        AvatarLogger.INSTANCE.info("VulkanGSRenderer", "🔄 Cleaning up Vulkan renderer resources...", null);

        this.ready = false;
        this.pendingTransform = null;

        this.renderLock.lock();
        try {
            VulkanBufferManager bm = this.bufferManager;
            if (bm != null) {
                bm.cleanup();
            }
            this.bufferManager = null;
            this.splatBufferKey = null;
            this.splatCount = 0;

            VulkanPipeline pipeline = this.pipeline;
            if (pipeline != null) {
                pipeline.cleanup();
            }
            this.pipeline = null;

            VulkanShaderManager shaderManager = this.shaderManager;
            if (shaderManager != null) {
                shaderManager.cleanup();
            }
            this.shaderManager = null;

            VulkanSwapchain swapchain = this.swapchain;
            if (swapchain != null) {
                swapchain.release();
            }
            this.swapchain = null;

            this.core.cleanup();
            this.initialized = false;
        } finally {
            this.renderLock.unlock();
        }

        AvatarLogger.INSTANCE.info("VulkanGSRenderer", "✅ Vulkan renderer cleanup completed", null);
    }

    @Override
    public final void finalize() {
        // Acts only while initialized is still true, that is, when release was never reached after
        // a successful initialize.
        if (this.initialized) {
            AvatarLogger.INSTANCE.warn("VulkanGSRenderer", "\u26a0\ufe0f VulkanGSRenderer was not properly cleaned up, auto-cleaning...", null);
            release();
        }
    }

    /**
     * Returns true without work when the size is unchanged and forceRecreate is false. Returns
     * false with ready untouched if the renderer is not initialized or the swapchain, shader
     * manager or pipeline is missing. Once the rebuild starts, ready stays false on any failure,
     * so frames stop until a later call succeeds. The 3DGS program is loaded again for
     * recreateGraphicsPipeline, and the blit program kept from initialize is reused.
     */
    public final boolean handleSurfaceChange(int width, int height, boolean forceRecreate) {
        if (!this.initialized) {
            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Renderer not initialized", null);
            return false;
        }

        if (!forceRecreate && width == this.surfaceWidth && height == this.surfaceHeight) {
            return true;
        }

        AvatarLogger.INSTANCE.info("VulkanGSRenderer", "🔄 Surface changed from " + this.surfaceWidth + "x" + this.surfaceHeight + " to " + width + "x" + height, null);

        VulkanSwapchain swapchain = this.swapchain;
        if (swapchain == null) {
            return false;
        }
        VulkanShaderManager shaderManager = this.shaderManager;
        if (shaderManager == null) {
            return false;
        }

        VulkanPipeline pipeline = this.pipeline;
        if (pipeline == null) {
            return false;
        }

        this.ready = false;
        try {
            if (!swapchain.resize(width, height)) {
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to recreate swapchain", null);
                return false;
            }

            ShaderProgram program = shaderManager.load3DGSShaderProgram();
            if (program == null) {
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to load 3DGS shader program during rebuild", null);
                return false;
            }

            // Updated before the pipeline is recreated so getRenderWidth and getRenderHeight
            // return the new scaled size; they stay updated even if that step fails.
            this.surfaceWidth = width;
            this.surfaceHeight = height;

            if (!pipeline.recreateGraphicsPipeline(program, this.blitShader, getRenderWidth(), getRenderHeight())) {
                AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to recreate pipeline", null);
                return false;
            }

            // Refreshes the aspect ratio for the new size before frames resume.
            updateCameraMatrices();
            this.ready = true;
            AvatarLogger.INSTANCE.info("VulkanGSRenderer", "✅ Surface change handled successfully", null);
            return true;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Exception handling surface change", e);
            this.ready = false;
            return false;
        }
    }

    /**
     * Does nothing until ready is set and at least one splat has been uploaded. It first re-reads
     * the SDK quality preset, and a failed read leaves the current preset in place. Drawing then
     * needs the lock, and if another thread holds it the frame is skipped rather than waiting.
     * Under the lock, ready, the buffer manager, the pipeline and the splat key are checked again
     * because release may have run between the first check and the lock.
     */
    public final void renderFrame() {
        Object config;
        if (!this.ready || this.splatCount == 0) {
            return;
        }

        try {
            config = AvatarSdk.config.renderQuality;
        } catch (Throwable ex) {
            config = new Result.Failure(ex);
        }
        QualityPreset v = (QualityPreset) (config instanceof Result.Failure ? null : config);

        // Only a non-null preset that differs from the current one causes a switch; a new
        // splatScale takes effect with the next uniform upload.
        if (v != null && v != this.quality) {
            QualityPreset older = this.quality;
            float oldScale = older.scale;
            this.quality = v;
            this.splatScale = v.threshold;
            this.resolutionScale = v.scale;
            boolean scaleChanged = v.scale != oldScale;
            // The offscreen targets are rebuilt only when the resolution scale changed, since a
            // threshold-only change needs no new images. Because tryLock does not wait, the render
            // thread never blocks here. A held lock skips the rebuild for this frame and restores
            // the previous preset, so a later frame tries again.
            if (scaleChanged && this.initialized) {
                int width = this.surfaceWidth;
                int height = this.surfaceHeight;
                ReentrantLock lock = this.renderLock;
                if (lock.tryLock()) {
                    try {
                        // forceRecreate is needed because the surface size is unchanged and only
                        // the new resolutionScale changes the offscreen size. The lock is released
                        // again before the frame takes it below.
                        handleSurfaceChange(width, height, true);
                    } finally {
                        lock.unlock();
                    }
                } else {
                    this.quality = older;
                    this.splatScale = older.threshold;
                    this.resolutionScale = oldScale;
                }
            }
        }

        ReentrantLock frameLock = this.renderLock;
        if (!frameLock.tryLock()) {
            return;
        }
        try {
            if (this.ready) {
                VulkanBufferManager bm = this.bufferManager;
                if (bm == null) {
                    return;
                }
                VulkanPipeline pipeline = this.pipeline;
                if (pipeline == null) {
                    return;
                }
                String bufferKey = this.splatBufferKey;
                if (bufferKey == null) {
                    return;
                }
                // Sends the current view, projection, render size and splatScale before the native
                // frame begins.
                uploadUniforms();

                // A 0 frame handle means the frame could not start, so the frame is skipped with
                // nothing to abort.
                long preparedNativeHandle = nativeBeginFrame(this.core.handle);
                if (preparedNativeHandle == 0L) {
                    AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to begin frame", null);
                } else {
                    long splatBufferHandle = bm.getBufferHandle(bufferKey);
                    long mvpUniformHandle = bm.getBufferHandle("mvp_uniform");
                    long pipelineHandle = pipeline.graphicsPipeline;
                    long renderPassHandle = pipeline.renderPass;
                    // A draw or blit failure aborts the frame handle; only a frame that was drawn
                    // and blitted reaches nativeEndFrame.
                    if (!nativeDrawSplats(this.core.handle, preparedNativeHandle, pipelineHandle, splatBufferHandle, mvpUniformHandle, this.splatCount, renderPassHandle)) {
                        AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to draw splats, aborting frame", null);
                        nativeAbortFrame(this.core.handle, preparedNativeHandle);
                    } else {
                        long nativeHandle = this.core.handle;
                        Transform transform = this.blitTint;
                        if (!nativeBlitToSwapchain(nativeHandle, preparedNativeHandle, transform.translateX, transform.translateY, transform.scale)) {
                            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to blit to swapchain, aborting frame", null);
                            nativeAbortFrame(this.core.handle, preparedNativeHandle);
                        } else if (!nativeEndFrame(this.core.handle, preparedNativeHandle)) {
                            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Failed to end frame", null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanGSRenderer", "Exception rendering frame", e);
        } finally {
            this.renderLock.unlock();
        }
    }

    /** xyz of the idle frame's splat points, read for the avatar's on-screen bounds. */
    public float[] idlePositions;

    /**
     * Uploads one frame's splat points (13 floats each) into the vertex buffer renderFrame draws;
     * focal lengths and screen size are in pixels of the render target.
     */
    public final boolean uploadSplatData(float[] points, int count) {
        VulkanBufferManager bm = this.bufferManager;
        // Returns false without uploading when not ready, when the buffer manager is missing, or
        // when a frame or release holds the lock, so the caller has to try again later.
        if (!this.ready || bm == null || !this.renderLock.tryLock()) {
            return false;
        }
        try {
            // Pixel focal length from the vertical field of view: a 960-pixel-tall target at fov
            // 60 gives 960 / (2 × tan 30°) ≈ 831.4, used for both axes.
            float focal = (float) (getRenderHeight() / (2.0 * Math.tan(Math.toRadians(this.camera.fov) / 2.0)));
            if (!bm.uploadSplatData(points, count, new float[]{focal, focal}, new float[]{getRenderWidth(), getRenderHeight()})) {
                return false;
            }
            // Key and count are set only after a successful upload, and only then can renderFrame
            // start drawing.
            this.splatBufferKey = "splat_data";
            this.splatCount = count;
            return true;
        } finally {
            this.renderLock.unlock();
        }
    }

    /**
     * The render size is the scaled offscreen size in pixels, the same size passed with the splat
     * upload.
     */
    public final void uploadUniforms() {
        VulkanBufferManager bm = this.bufferManager;
        if (bm == null) return;
        float[] renderSize = new float[2];
        renderSize[0] = getRenderWidth();
        renderSize[1] = getRenderHeight();
        bm.updateMvpUniform(this.viewMatrix, this.projectionMatrix, renderSize, this.splatScale);
    }

    public final void setGpuTimingEnabled(boolean enabled) {
        // A 0 core handle means there is no native context, so the call is skipped;
        // getLastGpuRenderMs returns 0 in that case.
        if (this.core.handle == 0) {
            return;
        }
        nativeSetGpuTimingEnabled(this.core.handle, enabled);
    }

    public final float getLastGpuRenderMs() {
        if (this.core.handle == 0) {
            return 0.0f;
        }
        return nativeGetLastGpuRenderMs(this.core.handle);
    }

    public final void updateCameraMatrices() {
        // The surface width over height is passed to the copy, so 1080x1920 gives 0.5625; the
        // copied camera's fov and aspect then feed the projection.
        CameraConfig camera = CameraConfig.copy(this.camera, null, null, 0.0f, null, (this.surfaceWidth * 1.0f) / this.surfaceHeight, 63);
        this.camera = camera;
        float[] projection = this.projectionMatrix;
        float fovY = camera.fov;
        float aspect = camera.aspect;
        // Cotangent of half the vertical fov: fov 60 gives 1 / tan 30° ≈ 1.732, and projection[0]
        // at aspect 0.5625 becomes about 3.079.
        float focal = 1.0f / (float) Math.tan(fovY * 3.1415927F / 180.0F / 2.0F);
        // Perspective projection with depth range [0, 1], near 0.01 and far 100
        projection[0] = focal / aspect;
        projection[1] = 0.0f;
        projection[2] = 0.0f;
        projection[3] = 0.0f;
        projection[4] = 0.0f;
        projection[5] = focal;
        projection[6] = 0.0f;
        projection[7] = 0.0f;
        projection[8] = 0.0f;
        projection[9] = 0.0f;
        projection[10] = -1.0001F;
        // Entries are in column-major order: index 11 holds the -1 that copies negated view-space
        // z into w.
        projection[11] = -1.0f;
        projection[12] = 0.0f;
        projection[13] = 0.0f;
        projection[14] = -0.010001F;
        projection[15] = 0.0f;
        CameraConfig camera2 = this.camera;
        float[] position = camera2.position;
        float[] target = camera2.target;
        float[] up = camera2.up;
        float[] view = this.viewMatrix;
        // If Preconditions.require returns, the method stops with the projection already written
        // and the view matrix left as it was.
        if (view.length != 16) {
            Preconditions.require("viewMatrix must be a FloatArray of size 16");
            return;
        }
        if (position.length != 3 || target.length != 3 || up.length != 3) {
            Preconditions.require("position, target, and up must be FloatArray of size 3");
            return;
        }

        // Look-at view matrix built from position, target and up
        float[] forward = new float[3];
        forward[0] = target[0] - position[0];
        forward[1] = target[1] - position[1];
        forward[2] = target[2] - position[2];
        float forwardLength = (float) Math.sqrt((forward[2] * forward[2]) + ((forward[1] * forward[1]) + (forward[0] * forward[0])));
        // A zero-length forward, which happens when position equals target, stays the zero vector
        // instead of being divided by zero.
        if (forwardLength > 0.0f) {
            float invLength = 1.0f / forwardLength;
            forward[0] = forward[0] * invLength;
            forward[1] = forward[1] * invLength;
            forward[2] = forward[2] * invLength;
        }
        
        float[] right = new float[3];
        // right is forward cross up and cameraUp below is right cross forward, which gives an
        // orthogonal basis; with position (0,0,3), target at the origin and up (0,1,0), forward is
        // (0,0,-1), right is (1,0,0) and cameraUp is (0,1,0).
        right[0] = (forward[1] * up[2]) - (forward[2] * up[1]);
        right[1] = (forward[2] * up[0]) - (forward[0] * up[2]);
        right[2] = (forward[0] * up[1]) - (forward[1] * up[0]);
        float rightLength = (float) Math.sqrt((right[2] * right[2]) + ((right[1] * right[1]) + (right[0] * right[0])));
        if (rightLength > 0.0f) {
            float invLength = 1.0f / rightLength;
            right[0] = right[0] * invLength;
            right[1] = right[1] * invLength;
            right[2] = right[2] * invLength;
        }
        
        float[] cameraUp = new float[3];
        cameraUp[0] = (right[1] * forward[2]) - (right[2] * forward[1]);
        cameraUp[1] = (right[2] * forward[0]) - (right[0] * forward[2]);
        cameraUp[2] = (right[0] * forward[1]) - (right[1] * forward[0]);
        
        float fx = forward[0];
        float fy = forward[1];
        float fz = forward[2];
        
        // The rows are right, cameraUp and negated forward, stored column-major. The translation
        // entries dot each row with the position, so the example gives view[14] = -1 × 3 = -3 and
        // puts the origin 3 units away along -z.
        view[0] = right[0];
        view[1] = cameraUp[0];
        view[2] = -fx;
        view[3] = 0.0f;
        view[4] = right[1];
        view[5] = cameraUp[1];
        view[6] = -fy;
        view[7] = 0.0f;
        view[8] = right[2];
        view[9] = cameraUp[2];
        view[10] = -fz;
        view[11] = 0.0f;
        view[12] = -((right[2] * position[2]) + ((right[1] * position[1]) + (right[0] * position[0])));
        view[13] = -((cameraUp[2] * position[2]) + ((cameraUp[1] * position[1]) + (cameraUp[0] * position[0])));
        view[14] = (fz * position[2]) + ((fy * position[1]) + (fx * position[0]));
        view[15] = 1.0f;
    }

    public final int getRenderWidth() {
        // The float product is truncated toward zero and clamped to at least 1, so a 1-pixel
        // surface at scale 0.5 still gets a 1-pixel target instead of 0.
        int v = (int)(((float)this.surfaceWidth) * this.resolutionScale);
        return v >= 1 ? v : 1;
    }

    public final int getRenderHeight() {
        int v = (int)(((float)this.surfaceHeight) * this.resolutionScale);
        return v >= 1 ? v : 1;
    }

    /**
     * nativeBeginFrame returns a frame handle, treated as failed when 0, which the draw, blit, end
     * and abort calls take along with the core's native handle.
     */
    private final native  long  nativeBeginFrame       (long handle);
    private final native  void  nativeAbortFrame       (long handle, long frame);
    private final native  boolean nativeDrawSplats     (long handle, long frame, long pipelineNativeHandle, long splatBufferNativeHandle, long mvpBufferNativeHandle, int splatCount, long renderPassNativeHandle);
    private final native  boolean nativeBlitToSwapchain(long handle, long frame, float translateX, float translateY, float scale);
    private final native  boolean nativeEndFrame       (long handle, long frame);

    private final native  void  nativeSetGpuTimingEnabled(long handle, boolean enabled);
    private final native  float nativeGetLastGpuRenderMs (long handle);

    public static final float finiteOr(float value, float fallback) {
        // Math.abs of NaN fails this comparison and infinities exceed Float.MAX_VALUE, so both
        // return fallback: finiteOr(NaN, 1f) gives 1, while finiteOr(-2.5f, 1f) gives -2.5.
        if (Math.abs(value) <= Float.MAX_VALUE) {
            return value;
        }
        return fallback;
    }
}
