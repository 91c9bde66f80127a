// Stand-in for the video_player plugin's VideoAsset (the minified tree names it f_2): the URI of the media a player
// plays.
package com.google.crypto.tink.internal;

public class f_2 {
    public final String assetUrl;

    public f_2(String assetUrl) {
        this.assetUrl = assetUrl;
    }
}
