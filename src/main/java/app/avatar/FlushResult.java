/*
 * Pairs a list of stored events to replay with a count of dropped ones, compared and hashed by
 * both values.
 */
package app.avatar;

import java.util.List;

public final class FlushResult {
    public final int dropped;
    public final Object toReplay;

    /**
     * Arguments come in count-then-list order while the fields print list first.
     */
    public FlushResult(int i, List<StoredEvent> list) {
        this.toReplay = list;
        this.dropped = i;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlushResult)) {
            return false;
        }
        FlushResult other = (FlushResult) obj;
        return this.toReplay.equals(other.toReplay) && this.dropped == other.dropped;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines as dropped plus 31 times the list hash; with an empty list (hash 1) and dropped
        // 2 the result is 33.
        return Integer.hashCode(this.dropped) + (this.toReplay.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlushResult(toReplay=");
        sb.append(this.toReplay);
        sb.append(", dropped=");
        return sb.append(this.dropped).append(')').toString();
    }
}
