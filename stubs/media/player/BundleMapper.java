// Stand-in for media3's Bundleable-to-Bundle mapping function (kind 13: an element's toBundle()).
package media.player;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class BundleMapper implements com.google.common.base.Function<Object, Bundle> {
    public final int kind;

    public BundleMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Bundle apply(Object element) {
        return ((Bundleable) element).toBundle();
    }
}
