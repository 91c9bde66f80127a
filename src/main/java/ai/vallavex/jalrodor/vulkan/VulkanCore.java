/*
 * Owns the native Vulkan instance handle that the buffer code also uses, where 0 means no
 * instance. initializeInstance obtains the handle, the is-methods ask native for live state, and
 * syncState copies that state into the public flags. getDeviceInfo depends on initialized, which
 * only syncState sets true, so the order is initializeInstance, then syncState, then queries.
 * cleanup releases the instance and resets the handle and every flag, and finalize calls it for an
 * object still holding a handle.
 */
package ai.vallavex.jalrodor.vulkan;

import app.avatar.AvatarLogger;

/**
 * Vulkan Core Manager
 * Unified management of Vulkan instance, device, and resources with proper JNI handle management
 */
public final class VulkanCore {
    /**
     * 0 means no native instance, and each method that passes it to native checks it is nonzero
     * first.
     */
    public long handle;
    public boolean initialized;
    /**
     * These are snapshot flags written by syncState and cleared by cleanup; the is-methods query
     * native each time instead of reading them.
     */
    public boolean deviceSelected;
    public boolean logicalDeviceCreated;

    static {
        try {
            System.loadLibrary("androidsdk");
            AvatarLogger.INSTANCE.info("VulkanCore", "✅ Native library loaded successfully", null);
        } catch (UnsatisfiedLinkError e) {
            AvatarLogger.INSTANCE.error("VulkanCore", "❌ Failed to load native library", e);
            // Rethrowing fails class initialization, so later uses of VulkanCore raise
            // NoClassDefFoundError instead of failing at the first native call.
            throw e;
        }
    }

    /**
     * Initialize Vulkan instance
     */
    public final boolean initializeInstance() {
        // A repeat call returns true without creating a second instance.
        if (this.initialized || this.handle != 0) {
            AvatarLogger.INSTANCE.warn("VulkanCore", "Vulkan instance already initialized", null);
            return true;
        }

        AvatarLogger.INSTANCE.info("VulkanCore", "🔄 Initializing Vulkan instance...", null);

        try {
            this.handle = this.nativeInitializeVulkan();
            // On failure the handle stays 0, so a later call retries rather than stopping at the
            // already-initialized guard.
            if (this.handle == 0) {
                AvatarLogger.INSTANCE.error("VulkanCore", "❌ Failed to initialize Vulkan instance", null);
                return false;
            }

            AvatarLogger.INSTANCE.info("VulkanCore", "✅ Vulkan instance created, handle: " + this.handle, null);
            return true;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanCore", "Exception during Vulkan instance initialization", e);
            return false;
        }
    }

    /**
     * Check if Vulkan instance is initialized
     */
    public final boolean isInstanceInitialized() {
        try {
            if (this.handle == 0) {
                return false;
            }
            // Returns false both when there is no instance and when native throws, so callers
            // cannot tell the two cases apart.
            return this.nativeIsInstanceInitialized(this.handle);
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanCore", "Error checking instance initialization", e);
            return false;
        }
    }

    /**
     * Check if device is selected
     */
    public final boolean isDeviceSelected() {
        try {
            if (this.handle == 0) {
                return false;
            }
            return this.nativeIsDeviceSelected(this.handle);
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanCore", "Error checking device selection", e);
            return false;
        }
    }

    /**
     * Check if logical device is created
     */
    public final boolean isLogicalDeviceCreated() {
        try {
            if (this.handle == 0) {
                return false;
            }
            return this.nativeIsLogicalDeviceCreated(this.handle);
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanCore", "Error checking logical device creation", e);
            return false;
        }
    }

    /**
     * 获取设备信息
     */
    public final String getDeviceInfo() {
        // Checks initialized and not just the handle, so right after initializeInstance this still
        // reports not initialized until syncState has run.
        if (!this.initialized || this.handle == 0) {
            return "Vulkan not initialized";
        }
        
        return this.nativeGetDeviceInfo(this.handle);
    }

    /**
     * 同步状态（从native检查实际状态）
     */
    public final void syncState() {
        // Marks the core initialized only when a native instance exists; with handle 0 all three
        // flags read false.
        this.initialized = this.handle != 0;
        // Each query goes to native, except that with handle 0 it returns false without a native
        // call.
        this.deviceSelected = this.isDeviceSelected();
        this.logicalDeviceCreated = this.isLogicalDeviceCreated();
        
        AvatarLogger.INSTANCE.info("VulkanCore", "VulkanCore state synchronized - deviceSelected: " + this.deviceSelected + ", logicalDeviceCreated: " + this.logicalDeviceCreated, null);
    }

    /**
     * 清理Vulkan资源
     */
    public final void cleanup() {
        if (this.handle != 0) {
            AvatarLogger.INSTANCE.info("VulkanCore", "🔄 Cleaning up Vulkan resources...", null);
            
            try {
                this.nativeCleanup(this.handle);
            } catch (Exception e) {
                AvatarLogger.INSTANCE.error("VulkanCore", "Error during Vulkan cleanup", e);
            }
            
            // The fields are reset even if native cleanup threw, so a second call finds handle 0
            // and does nothing.
            this.handle = 0L;
            this.initialized = false;
            this.deviceSelected = false;
            this.logicalDeviceCreated = false;
            
            AvatarLogger.INSTANCE.info("VulkanCore", "✅ Vulkan cleanup completed", null);
        }
    }

    /**
     * 确保资源被清理
     */
    @Override
    public final void finalize() {
        // Tests the handle rather than initialized, so an instance that never went through
        // syncState is still released.
        if (this.handle != 0) {
            AvatarLogger.INSTANCE.warn("VulkanCore", "⚠️ VulkanCore was not properly cleaned up, auto-cleaning...", null);
            this.cleanup();
        }
    }

    // === Native Methods ===
    private final native long nativeInitializeVulkan();
    private final native boolean nativeIsInstanceInitialized(long handle);
    private final native boolean nativeIsDeviceSelected(long handle);
    private final native boolean nativeIsLogicalDeviceCreated(long handle);
    private final native String nativeGetDeviceInfo(long handle);
    private final native void nativeCleanup(long handle);
}
