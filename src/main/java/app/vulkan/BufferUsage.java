package app.vulkan;

/**
 * Buffer usage types for Vulkan buffer creation.
 */
public enum BufferUsage {
    /**
     * BufferInfo compares these by identity, which is exact for enum constants.
     */
    VERTEX_BUFFER,
    UNIFORM_BUFFER,
    STAGING_BUFFER
}
