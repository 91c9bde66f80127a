// Stand-in for the shader-module part of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.vulkan.VulkanShaderManager), as a Robolectric shadow: a module is a handle
// for SPIR-V bytes (which start with the SPIR-V magic number); nothing is compiled.
package androidsdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.vulkan.VulkanShaderManager", isInAndroidSdk = false)
public class ShadowVulkanShaderManager {
    @Implementation
    protected long nativeCreateShaderModule(long coreHandle, byte[] spirv) {
        boolean magic = spirv.length >= 4 && (spirv[0] & 0xff) == 0x03 && (spirv[1] & 0xff) == 0x02
                && (spirv[2] & 0xff) == 0x23 && (spirv[3] & 0xff) == 0x07;
        return ShadowVulkanCore.instances.containsKey(coreHandle) && magic ? ShadowVulkanCore.handles.incrementAndGet() : 0;
    }

    @Implementation
    protected void nativeDestroyShaderModule(long coreHandle, long shaderModule) {
    }
}
