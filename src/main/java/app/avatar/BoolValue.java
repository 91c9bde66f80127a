package app.avatar;

/**
 * Boolean attribute value with equality based on its value.
 */
public final class BoolValue extends AttributeValue {
    public final boolean v;

    public BoolValue(boolean z) {
        this.v = z;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoolValue)) {
            return false;
        }
        return this.v == ((BoolValue) other).v;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Boolean.hashCode(this.v);
    }

    public String toString() {
        return "Bool(v=" + this.v + ')';
    }
}
