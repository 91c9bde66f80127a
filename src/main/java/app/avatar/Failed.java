/*
 * Wraps the exception of a failed load as a LoadState value whose equality, hash and text all come
 * from that exception.
 */
package app.avatar;

public final class Failed extends LoadState {
    public final Exception exception;

    public Failed(Exception exc) {
        this.exception = exc;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        // Exception does not override equals, so two Failed values are equal only when they hold
        // the same exception object.
        return this.exception.equals(((Failed) obj).exception);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "Failed(exception=" + this.exception + ')';
    }
}
