// Stand-in for the pipeline part of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.vulkan.VulkanPipeline), as a Robolectric shadow: layouts, pipelines and
// render passes are handles, creation succeeds on a live instance, and nothing is drawn.
package androidsdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.vulkan.VulkanPipeline", isInAndroidSdk = false)
public class ShadowVulkanPipeline {
    private static long handle(long core) {
        return ShadowVulkanCore.instances.getOrDefault(core, false) ? ShadowVulkanCore.handles.incrementAndGet() : 0;
    }

    @Implementation
    protected long nativeCreateDescriptorSetLayout(long core) {
        return handle(core);
    }

    @Implementation
    protected long nativeCreatePipelineLayout(long core, long descriptorSetLayout) {
        return descriptorSetLayout != 0 ? handle(core) : 0;
    }

    @Implementation
    protected long nativeCreateGraphicsPipeline(long core, long vertexModule, long fragmentModule, long pipelineLayout, long renderPass, int width, int height) {
        return vertexModule != 0 && fragmentModule != 0 && pipelineLayout != 0 && renderPass != 0 && width > 0 && height > 0 ? handle(core) : 0;
    }

    @Implementation
    protected boolean nativeCreateDescriptorPool(long core) {
        return handle(core) != 0;
    }

    @Implementation
    protected boolean nativeCreateOffscreenResources(long core, int width, int height) {
        return width > 0 && height > 0 && handle(core) != 0;
    }

    @Implementation
    protected long nativeGetOffscreenRenderPass(long core) {
        return handle(core);
    }

    @Implementation
    protected long nativeGetBlitRenderPass(long core) {
        return handle(core);
    }

    @Implementation
    protected boolean nativeCreateBlitPipeline(long core, long vertexModule, long fragmentModule, int format) {
        return vertexModule != 0 && fragmentModule != 0 && format != 0 && handle(core) != 0;
    }

    @Implementation
    protected boolean nativeCreateFramebuffers(long core, long renderPass) {
        return renderPass != 0 && handle(core) != 0;
    }

    @Implementation
    protected boolean nativeCreateDescriptorSets(long core, long uniformBuffer) {
        return ShadowVulkanBufferManager.buffers.containsKey(uniformBuffer) && handle(core) != 0;
    }

    @Implementation
    protected void nativeDestroyOffscreenResources(long core) {
    }

    @Implementation
    protected void nativeDestroyBlitPipeline(long core) {
    }

    @Implementation
    protected void nativeDestroyGraphicsPipeline(long core, long graphicsPipeline) {
    }

    @Implementation
    protected void nativeDestroyPipelineLayout(long core, long pipelineLayout) {
    }

    @Implementation
    protected void nativeDestroyDescriptorSetLayout(long core, long descriptorSetLayout) {
    }

    @Implementation
    protected void nativeDestroyRenderPass(long core, long renderPass) {
    }
}
