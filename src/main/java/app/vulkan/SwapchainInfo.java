/*
 * Immutable snapshot of swapchain size, image count, format and readiness, compared field by
 * field.
 */
package app.vulkan;

/**
 * Swapchain configuration and status.
 */
public final class SwapchainInfo {
    public final int width;
    public final int height;
    public final int imageCount;
    public final int format;
    public final boolean ready;

    /**
     * Readiness comes first in the parameters but is stored last, so positional calls must put it
     * first.
     */
    public SwapchainInfo(final boolean ready, final int width, final int height, final int imageCount, final int format) {
        this.width = width;
        this.height = height;
        this.imageCount = imageCount;
        this.format = format;
        this.ready = ready;
    }

    public boolean equals(final Object o) {
        return this == o || (o instanceof SwapchainInfo that && width == that.width && height == that.height
                && imageCount == that.imageCount && format == that.format && ready == that.ready);
    }

    /**
     * Combines the same five fields as equals with the factor 31, so equal snapshots hash alike.
     */
    public int hashCode() {
        int result = Integer.hashCode(width);
        result = 31 * result + Integer.hashCode(height);
        result = 31 * result + Integer.hashCode(imageCount);
        result = 31 * result + Integer.hashCode(format);
        result = 31 * result + Boolean.hashCode(ready);
        return result;
    }

    @Override
    public String toString() {
        // Produces e.g. SwapchainInfo(1920x1080, 3 images, format=F, ready=true), with F the raw
        // format integer.
        return "SwapchainInfo(" + width + "x" + height + ", " + imageCount + " images, format=" + format + ", ready=" + ready + ")";
    }
}
