package ai.vallavex.jalrodor.vulkan;

import android.view.Surface;

import app.vulkan.SwapchainInfo;

/**
 * The window surface and swapchain of a VulkanCore. Creating the surface natively also selects the
 * physical device and creates the logical device on the core.
 */
public final class VulkanSwapchain {
    public final VulkanCore core;
    public boolean ready;
    public Integer width = 0;
    public Integer height = 0;

    public VulkanSwapchain(VulkanCore core) {
        this.core = core;
    }

    public final boolean create(Surface surface, int width, int height) {
        // A core handle of 0 leaves the swapchain not ready without calling native code; width and
        // height keep the last successful size.
        this.ready = this.core.handle != 0 && nativeCreateSurface(this.core.handle, surface, width, height);
        if (this.ready) {
            this.width = width;
            this.height = height;
        }
        return this.ready;
    }

    public final boolean resize(int width, int height) {
        // A failed resize also clears ready, until a later create or resize succeeds.
        this.ready = this.core.handle != 0 && nativeResize(this.core.handle, width, height);
        if (this.ready) {
            this.width = width;
            this.height = height;
        }
        return this.ready;
    }

    public final void release() {
        if (this.core.handle != 0) {
            nativeDestroySurface(this.core.handle);
        }
        // Cleared even when the core handle is 0 and nothing native was destroyed.
        this.ready = false;
    }

    public final SwapchainInfo getInfo() {
        // [image count, format]; a format of 0 means the native side reported none.
        int[] info = this.core.handle != 0 ? nativeGetInfo(this.core.handle) : null;
        return new SwapchainInfo(this.ready, this.width, this.height, info != null ? info[0] : 0, info != null ? info[1] : 0);
    }

    private native boolean nativeCreateSurface(long coreHandle, Surface surface, int width, int height);

    private native boolean nativeResize(long coreHandle, int width, int height);

    private native void nativeDestroySurface(long coreHandle);

    private native int[] nativeGetInfo(long coreHandle);

    static {
        try {
            // A failed load is ignored; the native methods then throw UnsatisfiedLinkError when
            // first called.
            System.loadLibrary("androidsdk");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
}
