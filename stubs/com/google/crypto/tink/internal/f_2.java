// Stand-in for minified holders the tree names com.google.crypto.tink.internal.f_2 (a name collision, not a Tink
// class): a Play services measurement holder of a component (u), and the video_player plugin's VideoAsset, the
// URI of the media a player plays.
package com.google.crypto.tink.internal;

public class f_2 {
    public Object u;
    public String assetUrl;

    public f_2() {
    }

    public f_2(String assetUrl) {
        this.assetUrl = assetUrl;
    }
}
