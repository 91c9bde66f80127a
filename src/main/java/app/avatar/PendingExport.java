package app.avatar;

/**
 * Immutable record of one finished export request: operation path, duration in milliseconds,
 * success flag and server address, with value-based equality.
 */
public final class PendingExport {
    public final boolean success;
    public final String serverAddress;
    public final double durationMs;
    public final String operation;

    public PendingExport(String operation, double durationMs, boolean success, String serverAddress) {
        this.operation = operation;
        this.durationMs = durationMs;
        this.success = success;
        this.serverAddress = serverAddress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingExport)) {
            return false;
        }
        PendingExport pendingExport = (PendingExport) obj;
        // operation and serverAddress are dereferenced directly, so equals and hashCode throw if
        // either is null; durationMs goes through Double.compare so that NaN compares
        // consistently.
        return this.operation.equals(pendingExport.operation) && Double.compare(this.durationMs, pendingExport.durationMs) == 0 && this.success == pendingExport.success && this.serverAddress.equals(pendingExport.serverAddress);
    }

    public int hashCode() {
        // Combines the same four fields that equals compares using the usual multiplier of 31, so
        // equal records always get equal hashes.
        return (((((this.operation.hashCode() * 31) + Double.hashCode(this.durationMs)) * 31) + Boolean.hashCode(this.success)) * 31) + this.serverAddress.hashCode();
    }

    public String toString() {
        return "PendingExport(operation=" + this.operation + ", durationMs=" + this.durationMs + ", success=" + this.success + ", serverAddress=" + this.serverAddress + ')';
    }
}
