package app.avatar;

/**
 * Immutable long attribute value with value-based equality, hash and a short text form such as
 * Lng(v=42).
 */
public final class LongValue extends AttributeValue {
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue)) {
            return false;
        }
        // Equal exactly when both wrap the same long; hashCode uses Long.hashCode, so equal values
        // share a hash.
        return this.value == ((LongValue) other).value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "Lng(v=" + this.value + ')';
    }
}
