/*
 * A value type holding cpuScore and gpuScore, with equality, hashing and text all built from both
 * fields.
 */
package app.avatar;

public final class DeviceScore {
    public final int cpuScore;
    public final int gpuScore;

    public DeviceScore(int cpuScore, int gpuScore) {
        this.cpuScore = cpuScore;
        this.gpuScore = gpuScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeviceScore)) {
            return false;
        } else {
            DeviceScore that = (DeviceScore) o;
            if (this.cpuScore != that.cpuScore) {
                return false;
            } else if (this.gpuScore != that.gpuScore) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Computes 31 * cpuScore + gpuScore, so (1, 2) hashes to 33. Instances that equals treats
        // as equal get the same hash.
        int result = Integer.hashCode(this.cpuScore) * 31;
        result += Integer.hashCode(this.gpuScore);
        return result;
    }

    @Override
    public final String toString() {
        // Produces text such as DeviceScore(cpuScore=3, gpuScore=5).
        return new StringBuilder("DeviceScore(cpuScore=").append(cpuScore).append(", gpuScore=").append(gpuScore).append(')').toString();
    }

}
