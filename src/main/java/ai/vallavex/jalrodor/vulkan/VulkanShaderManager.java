/*
 * Loads compiled SPIR-V shader pairs from the app's assets and turns them into native shader
 * modules, keeping each one in an insertion-ordered map under a fixed name. Each program loader
 * reads a vertex and a fragment file, creates both modules, and destroys whichever one was made if
 * the other failed. Only after both succeed does it record them in the map and wrap them in a
 * ShaderProgram with stage codes 0 and 1. cleanup walks the map to destroy nonzero modules and
 * then clears it, and finalize calls cleanup while the map still holds entries.
 */
package ai.vallavex.jalrodor.vulkan;

import android.content.Context;

import app.avatar.AvatarLogger;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.vulkan.ShaderProgram;
import app.vulkan.ShaderStage;

import kotlin.io.ByteStreamsKt;

public final class VulkanShaderManager {
    public final Context context;
    public final VulkanCore core;
    /**
     * Raw map from module name (String) to native module handle (Long). Putting a module under an
     * existing name replaces the earlier entry.
     */
    public final LinkedHashMap shaderModules;

    public VulkanShaderManager(Context context, VulkanCore core) {
        this.context = context;
        this.core = core;
        this.shaderModules = new LinkedHashMap();
    }

    /**
     * Each destroy uses the core handle read once at the start.
     */
    public final void cleanup() {
        AvatarLogger.INSTANCE.info("VulkanShaderManager", "Cleaning up shader resources...", null);
        long handle = this.core.handle;
        LinkedHashMap modules = this.shaderModules;
        if (handle != 0) {
            // A failure destroying one module is logged and the loop carries on with the rest.
            for (Map.Entry entry : (Set<Map.Entry>) modules.entrySet()) {
                String name = (String) entry.getKey();
                long module = ((Number) entry.getValue()).longValue();
                if (module != 0) {
                    try {
                        nativeDestroyShaderModule(handle, module);
                        AvatarLogger.INSTANCE.debug("VulkanShaderManager", "Destroyed shader module: " + name);
                    } catch (Exception e) {
                        AvatarLogger.INSTANCE.error("VulkanShaderManager", "Error destroying shader module " + name, e);
                    }
                }
            }
        }
        // Cleared in every case, including when the core handle is 0 and nothing was destroyed, so
        // finalize will not call cleanup again.
        modules.clear();
        AvatarLogger.INSTANCE.info("VulkanShaderManager", "Shader cleanup completed", null);
    }

    public final ShaderProgram load3DGSShaderProgram() {
        LinkedHashMap modules = this.shaderModules;
        AvatarLogger.INSTANCE.info("VulkanShaderManager", "Loading 3D Gaussian Splatting Vulkan shader program...", null);
        try {
            byte[] vertexSpirv = loadSpirvShader("shaders/vulkan/compiled/gaussian_progressive.vert.spv");
            byte[] fragmentSpirv = this.loadSpirvShader("shaders/vulkan/compiled/gaussian_progressive.frag.spv");
            // loadSpirvShader returns null rather than throwing, so a missing asset is caught by
            // this check.
            if (vertexSpirv == null || fragmentSpirv == null) {
                AvatarLogger.INSTANCE.error("VulkanShaderManager", "Failed to load 3DGS SPIR-V shader files", null);
                return null;
            }
            long vertexModule = this.createShaderModule("gaussian_splat_vertex", vertexSpirv);
            long fragmentModule = this.createShaderModule("gaussian_splat_fragment", fragmentSpirv);
            if (vertexModule == 0 || fragmentModule == 0) {
                AvatarLogger.INSTANCE.error("VulkanShaderManager", "Failed to create 3DGS shader modules", null);
                // Only the module that was created is destroyed. It was never put in the map, so
                // cleanup would not reach it.
                long handle = this.core.handle;
                if (handle != 0) {
                    if (vertexModule != 0) {
                        nativeDestroyShaderModule(handle, vertexModule);
                    }
                    if (fragmentModule != 0) {
                        nativeDestroyShaderModule(handle, fragmentModule);
                    }
                }
                return null;
            }
            // Stage code 0 is paired with the vertex module and 1 with the fragment module.
            ShaderStage shaderStage = new ShaderStage(vertexModule, 0);
            ShaderStage shaderStage2 = new ShaderStage(fragmentModule, 1);
            ShaderProgram shaderProgram = new ShaderProgram(vertexModule, fragmentModule, shaderStage, shaderStage2);
            // Recorded only after both modules exist, so the map never holds half of a failed
            // pair.
            modules.put("gaussian_splat_vertex", vertexModule);
            modules.put("gaussian_splat_fragment", fragmentModule);
            AvatarLogger.INSTANCE.info("VulkanShaderManager", "🎉 3D Gaussian Splatting shader program loaded successfully!", null);
            return shaderProgram;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanShaderManager", "Error loading 3DGS shader program", e);
            return null;
        }
    }

    public final ShaderProgram loadBlitShaderProgram() {
        LinkedHashMap modules = this.shaderModules;
        AvatarLogger.INSTANCE.info("VulkanShaderManager", "Loading Blit shader program...", null);
        try {
            byte[] vertexSpirv = loadSpirvShader("shaders/vulkan/compiled/blit.vert.spv");
            byte[] fragmentSpirv = this.loadSpirvShader("shaders/vulkan/compiled/blit.frag.spv");
            if (vertexSpirv == null || fragmentSpirv == null) {
                AvatarLogger.INSTANCE.error("VulkanShaderManager", "Failed to load Blit SPIR-V shader files", null);
                return null;
            }

            long vertexModule = this.createShaderModule("blit_vertex", vertexSpirv);
            long fragmentModule = this.createShaderModule("blit_fragment", fragmentSpirv);
            if (vertexModule == 0 || fragmentModule == 0) {
                AvatarLogger.INSTANCE.error("VulkanShaderManager", "Failed to create Blit shader modules", null);
                long handle = this.core.handle;
                if (handle != 0) {
                    if (vertexModule != 0) {
                        nativeDestroyShaderModule(handle, vertexModule);
                    }
                    if (fragmentModule != 0) {
                        nativeDestroyShaderModule(handle, fragmentModule);
                    }
                }
                return null;
            }

            // Unlike the 3DGS loader, the modules are recorded before the ShaderProgram is built,
            // so they are already in the map for cleanup if construction throws.
            modules.put("blit_vertex", vertexModule);
            modules.put("blit_fragment", fragmentModule);
            AvatarLogger.INSTANCE.info("VulkanShaderManager", "✅ Blit shader program loaded successfully", null);
            ShaderStage shaderStage = new ShaderStage(vertexModule, 0);
            ShaderStage shaderStage2 = new ShaderStage(fragmentModule, 1);
            return new ShaderProgram(vertexModule, fragmentModule, shaderStage, shaderStage2);
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanShaderManager", "Error loading Blit shader program", e);
            return null;
        }
    }

    /**
     * Reads the whole asset into memory. Any exception, such as a missing file, is logged and
     * turned into null.
     */
    public final byte[] loadSpirvShader(String path) {
        try {
            AvatarLogger.INSTANCE.info("VulkanShaderManager", "Loading SPIR-V shader: " + path, null);
            InputStream inputStream = this.context.getAssets().open(path);
            byte[] bytes = ByteStreamsKt.readBytes(inputStream);
            inputStream.close();
            AvatarLogger.INSTANCE.info("VulkanShaderManager", "Successfully loaded SPIR-V shader: " + bytes.length + " bytes", null);
            return bytes;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanShaderManager", "Failed to load SPIR-V shader: " + path, e);
            return null;
        }
    }

    /**
     * Returns 0 for a core handle of 0, for a native failure or for an exception, and callers
     * treat 0 as failure. The module is not added to the map here; the program loaders do that.
     */
    public final long createShaderModule(String name, byte[] spirv) {
        AvatarLogger.INSTANCE.debug("VulkanShaderManager", "Creating shader module for " + name + " (" + spirv.length + " bytes)");
        long handle = this.core.handle;
        if (handle == 0) {
            return 0;
        }
        try {
            long nativeCreateShaderModule = nativeCreateShaderModule(handle, spirv);
            if (nativeCreateShaderModule == 0) {
                AvatarLogger.INSTANCE.error("VulkanShaderManager", "Failed to create shader module for " + name, null);
                return 0;
            }
            AvatarLogger.INSTANCE.debug("VulkanShaderManager", "Shader module created successfully for " + name + " (handle: " + nativeCreateShaderModule + ")");
            return nativeCreateShaderModule;
        } catch (Exception e) {
            AvatarLogger.INSTANCE.error("VulkanShaderManager", "Exception creating shader module for " + name, e);
            return 0;
        }
    }

    private native long nativeCreateShaderModule(long coreHandle, byte[] spirv);

    private native void nativeDestroyShaderModule(long coreHandle, long shaderModule);

    /**
     * Runs at garbage collection and cleans up only if modules are still recorded.
     */
    @Override
    public final void finalize() {
        if (!this.shaderModules.isEmpty()) {
            AvatarLogger.INSTANCE.warn("VulkanShaderManager", "⚠️ VulkanShaderManager was not properly cleaned up, auto-cleaning...", null);
            cleanup();
        }
    }

    static {
        // A failed load is ignored here. The native methods then throw UnsatisfiedLinkError when
        // called.
        try {
            System.loadLibrary("androidsdk");
        } catch (UnsatisfiedLinkError ignored) {
        }
    }
}
