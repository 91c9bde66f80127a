package app.avatar;

/**
 * Immutable double attribute value with value-based equality, hash and a short text form such as
 * Dbl(v=1.5).
 */
public final class DoubleValue extends AttributeValue {
    public final double value;

    public DoubleValue(double d) {
        this.value = d;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleValue)) {
            return false;
        }
        // Double.compare makes NaN equal to itself and 0.0 unequal to -0.0, matching
        // Double.hashCode.
        return Double.compare(this.value, ((DoubleValue) other).value) == 0;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    public String toString() {
        return "Dbl(v=" + this.value + ')';
    }
}
