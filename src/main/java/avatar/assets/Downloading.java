/*
 * A download state that carries a progress float. Two instances are equal when Float.compare finds
 * their progress values identical, so NaN matches NaN.
 */
package avatar.assets;

public final class Downloading extends DownloadState {
    public final float progress;

    public Downloading(float progress) {
        this.progress = progress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Downloading)) return false;

        return Float.compare(this.progress, ((Downloading) other).progress) == 0;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, since Float.hashCode and Float.compare agree.
        return Float.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "Downloading(progress=" + progress + ")";
    }

}
