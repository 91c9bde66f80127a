package app.vulkan;

/**
 * Memory properties for Vulkan buffers.
 */
public enum MemoryProperties {
    /**
     * BufferInfo hashes this value, so a BufferInfo must not hold null here.
     */
    DEVICE_LOCAL,
    HOST_VISIBLE,
    HOST_VISIBLE_COHERENT
}
