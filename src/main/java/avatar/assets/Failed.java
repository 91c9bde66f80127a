/*
 * A download state wrapping an exception, with equality and hashing taken from that exception.
 */
package avatar.assets;

public final class Failed extends DownloadState {
    public final Exception error;

    public Failed(Exception error) {
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failed) {
                // Uses the exception's own equals, which is identity unless that exception class
                // overrides it.
                if (this.error.equals(((Failed) other).error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Failed(error=" + error + ")";
    }

}
