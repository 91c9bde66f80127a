// Stand-in for Flutter's io.flutter.view.TextureRegistry (Flutter embedding): surfaces that Android code
// draws into and the Flutter UI shows as textures.
package io.flutter.view;

import android.view.Surface;

public interface TextureRegistry {
    SurfaceProducer createSurfaceProducer();

    interface SurfaceProducer {
        long id();

        void setSize(int width, int height);

        Surface getSurface();

        void release();
    }
}
