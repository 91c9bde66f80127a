/*
 * Value type for one shader stage, pairing a stage number with a module handle and the entry point
 * name.
 */
package app.vulkan;

/**
 * Simplified Vulkan pipeline shader stage information.
 */
public final class ShaderStage {
    public final int stage;
    public final long module;
    public final String entryPoint;

    /**
     * Arguments come as module then stage, the reverse of the field order; the entry point is
     * always main.
     */
    public ShaderStage(final long module, final int stage) {
        this.stage = stage;
        this.module = module;
        this.entryPoint = "main";
    }

    /**
     * Equality covers stage, module and entry point; since the entry point never varies, stage and
     * module decide it.
     */
    public boolean equals(final Object other) {
        return this == other || (other instanceof ShaderStage o && stage == o.stage && module == o.module
                && entryPoint.equals(o.entryPoint));
    }

    public int hashCode() {
        int result = Integer.hashCode(stage);
        result = 31 * result + Long.hashCode(module);
        result = 31 * result + entryPoint.hashCode();
        return result;
    }

    public String toString() {
        final var sb = new StringBuilder();
        sb.append("VkShaderStageInfo(stage=").append(stage);
        sb.append(", module=").append(module);
        sb.append(", entryPoint=").append(entryPoint);
        sb.append(')');
        return sb.toString();
    }
}
