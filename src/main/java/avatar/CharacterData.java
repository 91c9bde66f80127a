package avatar;

import java.util.List;

/** A character for the avatar core: its shape data, its splat points and its compatibility flags. */
public final class CharacterData {
    public final byte[] pbData;
    public final byte[] pngData;
    public final List<String> faceArea;

    /**
     * The arrays and the list are kept as given, not copied, so the caller's later changes show
     * through.
     */
    public CharacterData(byte[] pbData, byte[] pngData, List<String> faceArea) {
        this.pbData = pbData;
        this.pngData = pngData;
        this.faceArea = faceArea;
    }
}
