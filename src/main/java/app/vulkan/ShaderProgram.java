package app.vulkan;

/**
 * Shader program containing vertex and fragment shader stages.
 */
public final class ShaderProgram {
    /**
     * The module handles are kept alongside the stage infos, which carry a module of their own.
     */
    public final long vertexShaderModule;
    public final long fragmentShaderModule;
    public final ShaderStage vertexShaderStage;
    public final ShaderStage fragmentShaderStage;

    /**
     * Creates a shader program.
     *
     * @param vertexShaderModule   Vulkan shader module for vertex shader
     * @param fragmentShaderModule Vulkan shader module for fragment shader
     * @param vertexShaderStage    Vertex shader stage info
     * @param fragmentShaderStage  Fragment shader stage info
     */
    public ShaderProgram(final long vertexShaderModule, final long fragmentShaderModule, final ShaderStage vertexShaderStage,
                         final ShaderStage fragmentShaderStage) {
        // Nothing here checks that each stage's module equals the matching module argument.
        this.vertexShaderModule = vertexShaderModule;
        this.fragmentShaderModule = fragmentShaderModule;
        this.vertexShaderStage = vertexShaderStage;
        this.fragmentShaderStage = fragmentShaderStage;
    }

    /**
     * Two programs are equal only if both module handles and both stage infos match. A null stage
     * makes equals and hashCode throw.
     */
    public boolean equals(final Object other) {
        return this == other || (other instanceof ShaderProgram o && vertexShaderModule == o.vertexShaderModule
                && fragmentShaderModule == o.fragmentShaderModule && vertexShaderStage.equals(o.vertexShaderStage)
                && fragmentShaderStage.equals(o.fragmentShaderStage));
    }

    public int hashCode() {
        int result = Long.hashCode(vertexShaderModule);
        result = 31 * result + Long.hashCode(fragmentShaderModule);
        result = 31 * result + vertexShaderStage.hashCode();
        result = 31 * result + fragmentShaderStage.hashCode();
        return result;
    }

    public String toString() {
        final var sb = new StringBuilder();
        sb.append("VulkanShaderProgram(");
        sb.append("vertexShaderModule=").append(vertexShaderModule);
        sb.append(", fragmentShaderModule=").append(fragmentShaderModule);
        sb.append(", vertexShaderStage=").append(vertexShaderStage);
        sb.append(", fragmentShaderStage=").append(fragmentShaderStage);
        sb.append(')');
        return sb.toString();
    }
}
