// Stand-in for the frame part of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.vulkan.VulkanGSRenderer), as a Robolectric shadow: a frame is a token,
// drawing and presenting succeed without drawing, and the GPU time is the time from begin to end.
package androidsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.vulkan.VulkanGSRenderer", isInAndroidSdk = false)
public class ShadowVulkanGSRenderer {
    private static final Map<Long, Long> frameStarts = new ConcurrentHashMap<>();
    private static final Map<Long, Boolean> timing = new ConcurrentHashMap<>();
    private static final Map<Long, Float> lastGpuMs = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeBeginFrame(long handle) {
        if (!ShadowVulkanCore.instances.getOrDefault(handle, false)) return 0;
        long frame = ShadowVulkanCore.handles.incrementAndGet();
        frameStarts.put(frame, System.nanoTime());
        return frame;
    }

    @Implementation
    protected void nativeAbortFrame(long handle, long frame) {
        frameStarts.remove(frame);
    }

    @Implementation
    protected boolean nativeDrawSplats(long handle, long frame, long pipeline, long splatBuffer, long mvpBuffer, int splatCount, long renderPass) {
        return frameStarts.containsKey(frame) && pipeline != 0 && splatBuffer != 0 && mvpBuffer != 0 && splatCount > 0;
    }

    @Implementation
    protected boolean nativeBlitToSwapchain(long handle, long frame, float translateX, float translateY, float scale) {
        return frameStarts.containsKey(frame);
    }

    @Implementation
    protected boolean nativeEndFrame(long handle, long frame) {
        Long start = frameStarts.remove(frame);
        if (start == null) return false;
        if (timing.getOrDefault(handle, false)) lastGpuMs.put(handle, (System.nanoTime() - start) / 1e6f);
        return true;
    }

    @Implementation
    protected void nativeSetGpuTimingEnabled(long handle, boolean enabled) {
        timing.put(handle, enabled);
    }

    @Implementation
    protected float nativeGetLastGpuRenderMs(long handle) {
        return lastGpuMs.getOrDefault(handle, 0f);
    }
}
