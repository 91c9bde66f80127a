package app.avatar;

/**
 * Immutable boolean attribute value with value-based equality, hash and a short text form such as
 * Bool(v=true).
 */
public final class BoolValue extends AttributeValue {
    public final boolean value;

    public BoolValue(boolean z) {
        this.value = z;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoolValue)) {
            return false;
        }
        // Two instances are equal exactly when they wrap the same boolean.
        return this.value == ((BoolValue) other).value;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public String toString() {
        return "Bool(v=" + this.value + ')';
    }
}
