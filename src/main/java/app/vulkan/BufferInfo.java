/*
 * Holds the handle, size, usage, memory properties and name of a buffer as an immutable value with
 * field-wise equality.
 */
package app.vulkan;

public final class BufferInfo {
    public final long handle;
    public final long size;
    public final BufferUsage usage;
    public final MemoryProperties memoryProperties;
    public final String name;

    public BufferInfo(final long handle, final long size, final BufferUsage usage, final MemoryProperties memoryProperties,
                      final String name) {
        this.handle = handle;
        this.size = size;
        this.usage = usage;
        this.memoryProperties = memoryProperties;
        this.name = name;
    }

    public boolean equals(final Object other) {
        // The enum fields compare by identity; name must be non-null here or equals throws
        // NullPointerException.
        return this == other || (other instanceof BufferInfo o && handle == o.handle && size == o.size && usage == o.usage
                && memoryProperties == o.memoryProperties && name.equals(o.name));
    }

    /**
     * Mixes the same five fields as equals with the factor 31, so equal objects hash alike; a null
     * name or enum throws here too.
     */
    public int hashCode() {
        int result = Long.hashCode(handle);
        result = 31 * result + Long.hashCode(size);
        result = 31 * result + usage.hashCode();
        result = 31 * result + memoryProperties.hashCode();
        result = 31 * result + name.hashCode();
        return result;
    }

    public String toString() {
        final var sb = new StringBuilder();
        sb.append("BufferInfo(handle=").append(handle);
        sb.append(", size=").append(size);
        sb.append(", usage=").append(usage);
        sb.append(", memoryProperties=").append(memoryProperties);
        sb.append(", name=").append(name);
        sb.append(')');
        return sb.toString();
    }
}
