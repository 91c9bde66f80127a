/*
 * Immutable holder grouping a Context, an f_2 instance and a view id, passed to
 * TextureSurfaceProducerFactory's superclass.
 */
package jalrodor.platform;

import android.content.Context;

import com.google.crypto.tink.internal.f_2;

public final class SurfaceConfig {
    public final Context context;
    public final f_2 encryptionSource;
    public final int viewId;

    public SurfaceConfig(Context context, f_2 encryptionSource, int viewId) {
        this.viewId = viewId;
        this.context = context;
        this.encryptionSource = encryptionSource;
    }
}
