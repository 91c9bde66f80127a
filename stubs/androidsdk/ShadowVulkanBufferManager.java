// Stand-in for the buffer part of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.vulkan.VulkanBufferManager), as a Robolectric shadow: buffers are handles
// holding the last bytes uploaded; the splat vertex buffer is one per instance, refilled each upload.
package androidsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.vulkan.VulkanBufferManager", isInAndroidSdk = false)
public class ShadowVulkanBufferManager {
    static final Map<Long, Object> buffers = new ConcurrentHashMap<>();
    private static final Map<Long, Long> splatBuffers = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreateBuffer(long instanceHandle, long size, int usage, int memoryProperties) {
        if (!ShadowVulkanCore.instances.containsKey(instanceHandle) || size <= 0) return 0;
        long handle = ShadowVulkanCore.handles.incrementAndGet();
        buffers.put(handle, new byte[(int) size]);
        return handle;
    }

    @Implementation
    protected boolean nativeUploadBufferData(long instanceHandle, long bufferHandle, byte[] data, long size) {
        Object buffer = buffers.get(bufferHandle);
        if (!(buffer instanceof byte[]) || size > ((byte[]) buffer).length || size > data.length) return false;
        System.arraycopy(data, 0, buffer, 0, (int) size);
        return true;
    }

    @Implementation
    protected void nativeDestroyBuffer(long instanceHandle, long bufferHandle) {
        buffers.remove(bufferHandle);
    }

    @Implementation
    protected long nativeUploadSplatDataFromFloatArray(long instanceHandle, float[] pointData, int pointCount, float[] focal, float[] screenSize) {
        if (!ShadowVulkanCore.instances.containsKey(instanceHandle)) return 0;
        long handle = splatBuffers.computeIfAbsent(instanceHandle, h -> ShadowVulkanCore.handles.incrementAndGet());
        buffers.put(handle, pointData.clone());
        return handle;
    }
}
