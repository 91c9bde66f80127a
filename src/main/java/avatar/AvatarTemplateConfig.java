/*
 * Wraps one byte array of model data, stored without copying, and compares, hashes and prints it
 * by content.
 */
package avatar;

import java.util.Arrays;

public final class AvatarTemplateConfig {
    public final byte[] unifiedModelData;

    public AvatarTemplateConfig(byte[] unifiedModelData) {
        this.unifiedModelData = unifiedModelData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarTemplateConfig)) {
            return false;
        }
        return Arrays.equals(this.unifiedModelData, ((AvatarTemplateConfig) obj).unifiedModelData);
    }

    public int hashCode() {
        return Arrays.hashCode(this.unifiedModelData);
    }

    public String toString() {
        // Arrays.toString lists every byte, so this string grows with the model data.
        return "AvatarTemplateConfig(unifiedModelData=" + Arrays.toString(this.unifiedModelData) + ")";
    }
}
