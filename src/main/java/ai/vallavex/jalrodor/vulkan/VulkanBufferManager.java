/*
 * Creates, tracks, fills and destroys GPU buffers through native calls that each take the Vulkan
 * instance handle read from the shared VulkanCore, treating a handle of 0 as no instance. Created
 * buffers are recorded as BufferInfo entries in a name-keyed map, which getBufferHandle reads and
 * cleanup walks to destroy them. The MVP uniform must be created before updateMvpUniform can write
 * to it, and splat uploads are refused while the initialized flag is false. cleanup must run
 * before the core's own cleanup, because that zeroes the handle and the buffers would then be
 * dropped without being destroyed.
 */
package ai.vallavex.jalrodor.vulkan;

import app.avatar.AvatarLogger;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.vulkan.BufferInfo;
import app.vulkan.BufferUsage;
import app.vulkan.MemoryProperties;

/**
 * Vulkan Buffer Manager
 * Unified management of vertex buffers, uniform buffers and GPU memory
 */
public final class VulkanBufferManager {
    /**
     * Being public, it is set by whatever drives this manager; uploadSplatData refuses work while
     * it is false, finalize auto-cleans only while it is true, and cleanup resets it.
     */
    public boolean initialized;
    /**
     * Its handle is read afresh on every call rather than cached, so once the core has been
     * cleaned up each method here sees 0 and skips native work.
     */
    public final VulkanCore core;
    /**
     * Keyed by buffer name; a second create under the same name replaces the entry without
     * destroying the earlier native buffer, while a second splat upload destroys it.
     */
    public final ConcurrentHashMap buffers;

    public VulkanBufferManager(VulkanCore core) {
        this.core = core;
        this.buffers = new ConcurrentHashMap();
    }

    /**
     * 清理缓冲区管理器
     */
    public final void cleanup() {
        AvatarLogger.INSTANCE.info("VulkanBufferManager", "🔄 Cleaning up buffer resources...", null);

        // With a handle of 0 the native buffers are not destroyed, yet the map is still cleared
        // below, so their handles are simply dropped.
        long handle = this.core.handle;
        if (handle != 0) {
            for (Map.Entry entry : (Set<Map.Entry>) this.buffers.entrySet()) {
                String key = (String) entry.getKey();
                BufferInfo buffer = (BufferInfo) entry.getValue();
                // A try around each buffer keeps one failed destroy from stopping the rest of the
                // loop.
                try {
                    this.nativeDestroyBuffer(handle, buffer.handle);
                    AvatarLogger.INSTANCE.debug("VulkanBufferManager", "Destroyed buffer: " + key);
                } catch (Exception e) {
                    AvatarLogger.INSTANCE.error("VulkanBufferManager", "Error destroying buffer " + key, e);
                }
            }
        }

        this.buffers.clear();
        this.initialized = false;
    }

    /**
     * 创建统一缓冲区
     */
    public final boolean createUniformBuffer() {
        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }

        // usage 16 = uniform buffer bit, memory 6 = host visible | host coherent
        long nativeBufferHandle = this.nativeCreateBuffer(handle, 144L, 16, 6);
        // A result of 0 counts as failure, and nothing is added to the map in that case.
        if (nativeBufferHandle == 0) {
            AvatarLogger.INSTANCE.error("VulkanBufferManager", "Failed to create uniform buffer: mvp_uniform", null);
            return false;
        }

        // 144 bytes holds 36 four-byte floats, which is the layout updateMvpUniform packs into
        // this buffer.
        BufferInfo bufferInfo = new BufferInfo(nativeBufferHandle, 144L, BufferUsage.UNIFORM_BUFFER, MemoryProperties.HOST_VISIBLE_COHERENT, "mvp_uniform");
        this.buffers.put("mvp_uniform", bufferInfo);

        AvatarLogger.INSTANCE.debug("VulkanBufferManager", "✅ Created uniform buffer: mvp_uniform (144 bytes)");
        return true;
    }

    /**
     * 获取缓冲区句柄
     */
    public final long getBufferHandle(String name) {
        BufferInfo buffer = (BufferInfo) this.buffers.get(name);
        // 0 doubles as the not-found value, the same value native creation returns on failure.
        return buffer != null ? buffer.handle : 0L;
    }

    /**
     * 更新MVP Uniform（完整版，使用GPU）
     */
    public final void updateMvpUniform(float[] mvpMatrix, float[] focalInPixel, float[] viewport, float surfaceWidth) {
        BufferInfo buffer = (BufferInfo) this.buffers.get("mvp_uniform");
        if (buffer == null) {
            AvatarLogger.INSTANCE.error("VulkanBufferManager", "Uniform buffer mvp_uniform not found", null);
            return;
        }

        long handle = this.core.handle;
        if (handle == 0) {
            return;
        }

        try {
            // Slots 0-15 take the MVP matrix, 16-31 take 16 floats from focalInPixel, 32-33 the
            // viewport and 34 the surface width, while slot 35 stays 0.0. Shorter input arrays
            // make arraycopy throw, and the catch below logs that.
            float[] matrices = new float[36];
            System.arraycopy(mvpMatrix, 0, matrices, 0, 16);
            System.arraycopy(focalInPixel, 0, matrices, 16, 16);
            System.arraycopy(viewport, 0, matrices, 32, 2);
            matrices[34] = surfaceWidth;

            // little-endian float packing
            byte[] data = new byte[144];
            // Each float becomes 4 bytes with the lowest byte first, so 36 floats fill exactly 144
            // bytes; for example, 1.0f has bits 0x3F800000 and is written as 00 00 80 3F.
            int offset = 0;
            for (float value : matrices) {
                int bits = Float.floatToIntBits(value);
                data[offset++] = (byte) (bits & 255);
                data[offset++] = (byte) ((bits >> 8) & 255);
                data[offset++] = (byte) ((bits >> 16) & 255);
                data[offset++] = (byte) ((bits >> 24) & 255);
            }

            boolean success = this.nativeUploadBufferData(handle, buffer.handle, data, 144L);
            if (!success) {
                AvatarLogger.INSTANCE.error("VulkanBufferManager", "Failed to update uniform buffer mvp_uniform", null);
            }
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanBufferManager", "Exception updating uniform buffer", e);
        }
    }

    /**
     * 上传Splat数据
     */
    public final boolean uploadSplatData(float[] pointData, int pointCount, float[] focal, float[] screenSize) {
        if (!this.initialized) {
            AvatarLogger.INSTANCE.error("VulkanBufferManager", "BufferManager not initialized", null);
            return false;
        }

        long handle = this.core.handle;
        if (handle == 0) {
            return false;
        }

        try {
            // Each point carries 13 floats; for example, 100 points need 1300 floats, and the
            // buffer is recorded below as 1300 * 4 = 5200 bytes.
            int expectedFloats = pointCount * 13;
            if (pointData.length != expectedFloats) {
                AvatarLogger.INSTANCE.error("VulkanBufferManager", "Invalid splat data length: " + pointData.length + ", expected " + expectedFloats + " for " + pointCount + " points", null);
                return false;
            }

            // A 0 result is treated as failure and leaves the map and any previous splat buffer
            // untouched.
            long bufferHandle = this.nativeUploadSplatDataFromFloatArray(handle, pointData, pointCount, focal, screenSize);
            if (bufferHandle == 0) {
                AvatarLogger.INSTANCE.error("VulkanBufferManager", "Failed to create vertex buffer in native", null);
                return false;
            }

            BufferInfo bufferInfo = new BufferInfo(bufferHandle, (long) expectedFloats * 4L, BufferUsage.VERTEX_BUFFER, MemoryProperties.DEVICE_LOCAL, "splat_data");
            BufferInfo previous = (BufferInfo) this.buffers.put("splat_data", bufferInfo);
            // The old buffer is destroyed only after the new entry is in place, and not at all
            // when native returned the same handle, so a reused buffer is not freed while it is
            // still registered.
            if (previous != null && previous.handle != bufferHandle) {
                this.nativeDestroyBuffer(handle, previous.handle);
            }
            return true;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanBufferManager", "Exception uploading splat data from float array", e);
            return false;
        }
    }

    @Override
    public final void finalize() {
        // Runs only while initialized, so a manager that cleanup has already reset is not cleaned
        // a second time.
        if (this.initialized) {
            AvatarLogger.INSTANCE.warn("VulkanBufferManager", "⚠️ VulkanBufferManager was not properly cleaned up, auto-cleaning...", null);
            this.cleanup();
        }
    }

    // === Native Methods ===
    private final native long nativeCreateBuffer(long instanceHandle, long size, int usage, int memoryProperties);
    private final native boolean nativeUploadBufferData(long instanceHandle, long bufferHandle, byte[] data, long size);
    private final native void nativeDestroyBuffer(long instanceHandle, long bufferHandle);
    private final native long nativeUploadSplatDataFromFloatArray(long instanceHandle, float[] pointData, int pointCount, float[] focal, float[] screenSize);

    static {
        try {
            // A load failure is ignored here: the constructor needs a VulkanCore instance, so
            // VulkanCore's static block has already loaded the library by the time any native
            // method here can be called.
            System.loadLibrary("androidsdk");
        } catch (UnsatisfiedLinkError e) {
            // Library loading will happen in VulkanCore
        }
    }
}
