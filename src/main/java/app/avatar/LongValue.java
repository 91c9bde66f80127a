package app.avatar;

/**
 * Long attribute value with equality based on its value.
 */
public final class LongValue extends AttributeValue {
    public final long v;

    public LongValue(long j) {
        this.v = j;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValue)) {
            return false;
        }
        return this.v == ((LongValue) other).v;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Long.hashCode(this.v);
    }

    public String toString() {
        return "Lng(v=" + this.v + ')';
    }
}
