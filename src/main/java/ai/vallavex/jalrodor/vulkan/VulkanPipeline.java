/*
 * Builds and tears down a Vulkan graphics pipeline whose objects live in native code, holding each
 * native object as a long handle where 0 means absent. The static create3DGSPipelineForOffscreen
 * needs offscreen resources, an initialized core with a nonzero handle and a ready swapchain. It
 * then fetches the offscreen render pass and creates the descriptor set layout, pipeline layout,
 * graphics pipeline and descriptor pool in that order, calling cleanup on any failure.
 * createBlitPipeline and createBlitFramebuffers add a pass that draws into swapchain framebuffers.
 * recreateGraphicsPipeline rebuilds for a new size, and cleanup releases objects in a fixed order
 * and zeroes their fields.
 */
package ai.vallavex.jalrodor.vulkan;

import app.avatar.AvatarLogger;

import app.vulkan.ShaderProgram;

public final class VulkanPipeline {
    public final VulkanCore core;
    public final VulkanSwapchain swapchain;
    /**
     * Set true only at the end of a fully successful create; recreateGraphicsPipeline,
     * createDescriptorSets and finalize all check it first.
     */
    public boolean pipelineCreated;
    /**
     * Holds either a render pass borrowed from nativeGetOffscreenRenderPass or one this object
     * must destroy; usingOffscreenRenderPass tells cleanup which.
     */
    public long renderPass;
    public long pipelineLayout;
    public long graphicsPipeline;
    public long descriptorSetLayout;
    /**
     * Mirrors the last native create or destroy of the offscreen target; it must be true before
     * create3DGSPipelineForOffscreen or createBlitPipeline will run.
     */
    public boolean offscreenResourcesCreated;
    public boolean blitPipelineCreated;
    public boolean usingOffscreenRenderPass;

    public VulkanPipeline(VulkanCore core, VulkanSwapchain swapchain) {
        this.core = core;
        this.swapchain = swapchain;
    }

    /**
     * Static, but works entirely on the given instance's fields. It returns false with nothing
     * created if any precondition fails. Once the try block starts, every failure path calls
     * cleanup, so the offscreen resources checked above are released as well and must be created
     * again before a retry.
     */
    public static boolean create3DGSPipelineForOffscreen(VulkanPipeline pipeline, ShaderProgram shaderProgram, int width, int height) {

        if (!pipeline.offscreenResourcesCreated) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Offscreen resources must be created before calling create3DGSPipelineForOffscreen", null);
            return false;
        }
        if (!pipeline.core.initialized) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "VulkanCore not initialized", null);
            return false;
        }
        long handle = pipeline.core.handle;
        if (handle == 0) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Invalid native handle", null);
            return false;
        }
        if (!pipeline.swapchain.ready) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Swapchain not ready", null);
            return false;
        }
        AvatarLogger.INSTANCE.info("VulkanPipeline", "🔄 Creating 3DGS graphics pipeline (offscreen=true)...", null);
        try {
            // Borrowed from the offscreen resources rather than created, so it shares their
            // lifetime.
            pipeline.renderPass = pipeline.nativeGetOffscreenRenderPass(handle);
            if (pipeline.renderPass == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Offscreen render pass not available", null);
                return false;
            }
            // Flagged before the later steps so that any cleanup triggered below leaves this
            // borrowed render pass alone.
            pipeline.usingOffscreenRenderPass = true;
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Using offscreen render pass");
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "Creating descriptor set layout...");
            pipeline.descriptorSetLayout = pipeline.nativeCreateDescriptorSetLayout(handle);
            if (pipeline.descriptorSetLayout == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create descriptor set layout", null);
                pipeline.cleanup();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Descriptor set layout created");
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "Creating pipeline layout...");
            // The pipeline layout is built on the descriptor set layout just created, so the order
            // of these two steps is fixed.
            pipeline.pipelineLayout = pipeline.nativeCreatePipelineLayout(handle, pipeline.descriptorSetLayout);
            if (pipeline.pipelineLayout == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create pipeline layout", null);
                pipeline.cleanup();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Pipeline layout created");
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "Creating graphics pipeline...");
            int swapchainWidth = pipeline.swapchain.width.intValue();
            int swapchainHeight = pipeline.swapchain.height.intValue();
            // Non-positive sizes fall back to the swapchain size
            if (width <= 0) {
                width = swapchainWidth;
            }
            // Example: width 0, height 720 and a 1080x2400 swapchain give a 1080x720 viewport,
            // which is also what the success log reports.
            int viewportHeight = height <= 0 ? swapchainHeight : height;

            pipeline.graphicsPipeline = pipeline.nativeCreateGraphicsPipeline(handle,
                    shaderProgram.vertexShaderModule,
                    shaderProgram.fragmentShaderModule,
                    pipeline.pipelineLayout,
                    pipeline.renderPass,
                    width,
                    viewportHeight
            );
            if (pipeline.graphicsPipeline == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create graphics pipeline", null);
                pipeline.cleanup();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Graphics pipeline created");
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "Creating descriptor pool...");
            // The descriptor pool is kept on the native side; only a success flag comes back, so
            // no field records it.
            if (!pipeline.nativeCreateDescriptorPool(handle)) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create descriptor pool", null);
                pipeline.cleanup();
                return false;
            }
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Descriptor pool created");
            // Set last, so a true value means all four objects above exist.
            pipeline.pipelineCreated = true;
            AvatarLogger.INSTANCE.info("VulkanPipeline", "🎉 3DGS graphics pipeline created successfully!", null);
            AvatarLogger.INSTANCE.info("VulkanPipeline", "  Viewport: " + width + "x" + viewportHeight + ", offscreen=true", null);
            return true;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Exception creating graphics pipeline", e);
            pipeline.cleanup();
            return false;
        }
    }

    /**
     * Releases dependents before what they reference: blit pipeline, offscreen resources, graphics
     * pipeline, pipeline layout, descriptor set layout, then the render pass. Each handle is
     * zeroed after its destroy, so a later call skips objects that are already gone. With a core
     * handle of 0 it returns at once and leaves every field as it was.
     */
    public final void cleanup() {
        AvatarLogger.INSTANCE.info("VulkanPipeline", "🔄 Cleaning up pipeline resources...", null);
        long handle = this.core.handle;
        if (handle == 0) {
            return;
        }
        try {
            if (this.blitPipelineCreated && handle != 0) {
                nativeDestroyBlitPipeline(handle);
                this.blitPipelineCreated = false;
            }
            if (this.offscreenResourcesCreated) {
                destroyOffscreenResources();
            }
            if (this.graphicsPipeline != 0) {
                nativeDestroyGraphicsPipeline(handle, this.graphicsPipeline);
                this.graphicsPipeline = 0L;
            }
            if (this.pipelineLayout != 0) {
                nativeDestroyPipelineLayout(handle, this.pipelineLayout);
                this.pipelineLayout = 0L;
            }
            if (this.descriptorSetLayout != 0) {
                nativeDestroyDescriptorSetLayout(handle, this.descriptorSetLayout);
                this.descriptorSetLayout = 0L;
            }
            // A render pass obtained through nativeGetOffscreenRenderPass is not destroyed here
            if (this.renderPass != 0 && !this.usingOffscreenRenderPass) {
                nativeDestroyRenderPass(handle, this.renderPass);
            }
            // Zeroed whether or not it was destroyed, since a borrowed pass is only valid while
            // its owner lives.
            this.renderPass = 0L;
            this.usingOffscreenRenderPass = false;
            this.pipelineCreated = false;
            AvatarLogger.INSTANCE.info("VulkanPipeline", "✅ Pipeline cleanup completed", null);
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Error during pipeline cleanup", e);
        }
    }

    /**
     * Rebuilds after a size change. A nonnull blitProgram selects the offscreen path, which
     * recreates the offscreen target at width x height and then the blit pass. A null one rebuilds
     * against the existing render pass at swapchain size. The pipeline layout and descriptor
     * objects are reused, not recreated.
     */
    public final boolean recreateGraphicsPipeline(ShaderProgram shaderProgram, ShaderProgram blitProgram, int width, int height) {
        if (!this.pipelineCreated) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Pipeline not created", null);
            return false;
        }
        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }
        AvatarLogger.INSTANCE.info("VulkanPipeline", "🔄 Recreating graphics pipeline...", null);
        int swapchainWidth = this.swapchain.width.intValue();
        int swapchainHeight = this.swapchain.height.intValue();
        if (width <= 0) {
            width = swapchainWidth;
        }
        if (height <= 0) {
            height = swapchainHeight;
        }

        // The old pipeline goes first, so after any later failure graphicsPipeline is 0 rather
        // than a stale handle.
        if (this.graphicsPipeline != 0) {
            nativeDestroyGraphicsPipeline(handle, this.graphicsPipeline);
            this.graphicsPipeline = 0L;
        }

        if (blitProgram != null) {
            // Offscreen path: rebuild the offscreen target, the pipeline and the blit pass
            if (this.blitPipelineCreated) {
                long currentHandle = this.core.handle;
                if (currentHandle != 0) {
                    nativeDestroyBlitPipeline(currentHandle);
                    this.blitPipelineCreated = false;
                }
            }
            if (this.offscreenResourcesCreated) {
                destroyOffscreenResources();
            }
            // Cleared before recreating so no handle from the destroyed offscreen set survives if
            // createOffscreenResources fails.
            this.renderPass = 0L;
            if (!createOffscreenResources(width, height)) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to recreate offscreen resources", null);
                return false;
            }
            // The new offscreen resources supply a new render pass, which must be fetched again
            // rather than reused.
            long offscreenRenderPass = nativeGetOffscreenRenderPass(handle);
            this.renderPass = offscreenRenderPass;
            this.usingOffscreenRenderPass = true;
            if (offscreenRenderPass == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to get new offscreen render pass", null);
                return false;
            }
            // Built at the requested size. Example: width 0 and height 0 on a 1080x2400 swapchain
            // fall back to 1080x2400.
            this.graphicsPipeline = nativeCreateGraphicsPipeline(handle,
                    shaderProgram.vertexShaderModule,
                    shaderProgram.fragmentShaderModule,
                    this.pipelineLayout,
                    offscreenRenderPass,
                    width,
                    height
            );
            if (this.graphicsPipeline == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to recreate graphics pipeline", null);
                return false;
            }
            if (!createBlitPipeline(blitProgram)) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to recreate blit pipeline", null);
                return false;
            }
            // Swapchain framebuffers are recreated against the blit render pass, since the blit
            // pass is what draws to the swapchain on this path.
            long blitRenderPass = nativeGetBlitRenderPass(handle);
            if (blitRenderPass == 0 || !nativeCreateFramebuffers(handle, blitRenderPass)) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to recreate swapchain framebuffers for blit", null);
                return false;
            }
        } else {
            // This path ignores width and height and always uses the swapchain size with the
            // current renderPass.
            this.graphicsPipeline = nativeCreateGraphicsPipeline(handle,
                    shaderProgram.vertexShaderModule,
                    shaderProgram.fragmentShaderModule,
                    this.pipelineLayout,
                    this.renderPass,
                    swapchainWidth,
                    swapchainHeight
            );
            if (this.graphicsPipeline == 0) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to recreate graphics pipeline", null);
                return false;
            }
            if (!nativeCreateFramebuffers(handle, this.renderPass)) {
                AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to recreate framebuffers", null);
                return false;
            }
        }
        AvatarLogger.INSTANCE.info("VulkanPipeline", "✅ Graphics pipeline recreated successfully (offscreen=" + width + "x" + height + ", swapchain=" + swapchainWidth + "x" + swapchainHeight + ")", null);
        return true;
    }

    /**
     * Needs a nonzero core handle and existing offscreen resources. It passes the blit shader
     * modules and the swapchain's reported format to native code.
     */
    public final boolean createBlitPipeline(ShaderProgram blitProgram) {
        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }
        if (!this.offscreenResourcesCreated) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Offscreen resources must be created before blit pipeline", null);
            return false;
        }
        long vertexModule = blitProgram.vertexShaderModule;
        long fragmentModule = blitProgram.fragmentShaderModule;
        int format = this.swapchain.getInfo().format;
        AvatarLogger.INSTANCE.debug("VulkanPipeline", "Using swapchain format from native: " + format);
        // A reported format of 0 is replaced by the fixed code 37 so native creation still gets a
        // nonzero format.
        if (format == 0) {
            AvatarLogger.INSTANCE.warn("VulkanPipeline", "Swapchain format not available, falling back to B8G8R8A8_UNORM", null);
            format = 37;
        }
        // The flag takes the native result directly, so a failed call leaves it false.
        this.blitPipelineCreated = nativeCreateBlitPipeline(handle, vertexModule, fragmentModule, format);
        if (this.blitPipelineCreated) {
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Blit pipeline created");
        } else {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create blit pipeline", null);
        }
        return this.blitPipelineCreated;
    }

    /**
     * Returns false when the core handle is 0 or no blit render pass exists. Otherwise it returns
     * the result of building framebuffers against that pass.
     */
    public final boolean createBlitFramebuffers() {
        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }
        long blitRenderPass = nativeGetBlitRenderPass(handle);
        if (blitRenderPass == 0) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Blit render pass not available", null);
            return false;
        }
        return nativeCreateFramebuffers(handle, blitRenderPass);
    }

    /**
     * Refused until pipelineCreated is true, which in practice means the descriptor set layout and
     * descriptor pool already exist. The uniform buffer is passed as a raw native handle.
     */
    public final boolean createDescriptorSets(long uniformBuffer) {
        AvatarLogger.INSTANCE.debug("VulkanPipeline", "Creating descriptor sets for uniform buffer: " + uniformBuffer);
        if (!this.pipelineCreated) {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Pipeline not created", null);
            return false;
        }
        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }
        boolean nativeCreateDescriptorSets = nativeCreateDescriptorSets(handle, uniformBuffer);
        if (nativeCreateDescriptorSets) {
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Descriptor sets created and bound successfully");
        } else {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create descriptor sets", null);
        }
        return nativeCreateDescriptorSets;
    }

    /**
     * Replaces any existing offscreen target rather than stacking a second one. The flag then
     * holds the native result.
     */
    public final boolean createOffscreenResources(int width, int height) {
        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }
        if (this.offscreenResourcesCreated) {
            destroyOffscreenResources();
        }
        this.offscreenResourcesCreated = nativeCreateOffscreenResources(handle, width, height);
        if (this.offscreenResourcesCreated) {
            AvatarLogger.INSTANCE.debug("VulkanPipeline", "✅ Offscreen resources created: " + width + "x" + height + " RGBA16F");
        } else {
            AvatarLogger.INSTANCE.error("VulkanPipeline", "Failed to create offscreen resources", null);
        }
        return this.offscreenResourcesCreated;
    }

    /**
     * With a core handle of 0 nothing is destroyed and the flag stays as it was.
     */
    public final void destroyOffscreenResources() {
        long handle = this.core.handle;
        if (handle == 0) {
            return;
        }
        nativeDestroyOffscreenResources(handle);
        this.offscreenResourcesCreated = false;
    }


    /**
     * Runs at garbage collection and calls cleanup only when pipelineCreated is still true.
     * Offscreen or blit objects made without a completed pipeline are not released here.
     */
    @Override
    public final void finalize() {
        if (this.pipelineCreated) {
            AvatarLogger.INSTANCE.warn("VulkanPipeline", "⚠️ VulkanPipeline was not properly cleaned up, auto-cleaning...", null);
            cleanup();
        }
    }

    private native long nativeCreateDescriptorSetLayout(long coreHandle);

    private native long nativeCreatePipelineLayout(long coreHandle, long descriptorSetLayout);

    private native long nativeCreateGraphicsPipeline(long coreHandle, long vertexModule, long fragmentModule, long pipelineLayout, long renderPass, int width, int height);

    private native boolean nativeCreateDescriptorPool(long coreHandle);

    private native boolean nativeCreateOffscreenResources(long coreHandle, int width, int height);

    private native long nativeGetOffscreenRenderPass(long coreHandle);

    private native long nativeGetBlitRenderPass(long coreHandle);

    private native boolean nativeCreateBlitPipeline(long coreHandle, long vertexModule, long fragmentModule, int format);

    private native boolean nativeCreateFramebuffers(long coreHandle, long renderPass);

    private native boolean nativeCreateDescriptorSets(long coreHandle, long uniformBuffer);

    private native void nativeDestroyOffscreenResources(long coreHandle);

    private native void nativeDestroyBlitPipeline(long coreHandle);

    private native void nativeDestroyGraphicsPipeline(long coreHandle, long graphicsPipeline);

    private native void nativeDestroyPipelineLayout(long coreHandle, long pipelineLayout);

    private native void nativeDestroyDescriptorSetLayout(long coreHandle, long descriptorSetLayout);

    private native void nativeDestroyRenderPass(long coreHandle, long renderPass);

    static {
        // A failed load is ignored here. The class still loads, and its native methods then throw
        // UnsatisfiedLinkError when called.
        try {
            System.loadLibrary("androidsdk");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
}
