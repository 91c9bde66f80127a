// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.PlatformViewsChannel (Flutter embedding):
// the requests of the flutter/platform_views channel and the handler they go to.
package io.flutter.embedding.engine.systemchannels;

import java.nio.ByteBuffer;

public class PlatformViewsChannel {
    public interface PlatformViewsHandler {
        void createForPlatformViewLayer(PlatformViewCreationRequest request);

        long createForTextureLayer(PlatformViewCreationRequest request);

        void createPlatformView(PlatformViewCreationRequest request);

        void dispose(int viewId);

        void resize(PlatformViewResizeRequest request, PlatformViewBufferResized onComplete);

        void offset(int viewId, double top, double left);

        void onTouch(PlatformViewTouch touch);

        void setDirection(int viewId, int direction);

        void clearFocus(int viewId);

        void synchronizeToNativeViewHierarchy(boolean yes);

        boolean isSurfaceControlEnabled();
    }

    public static class PlatformViewCreationRequest {
        public final int viewId;
        public final String viewType;
        public final int direction;
        public final ByteBuffer params;

        public PlatformViewCreationRequest(int viewId, String viewType, int direction, ByteBuffer params) {
            this.viewId = viewId;
            this.viewType = viewType;
            this.direction = direction;
            this.params = params;
        }
    }

    public static class PlatformViewResizeRequest {
        public final int viewId;
        public final double newLogicalWidth;
        public final double newLogicalHeight;

        public PlatformViewResizeRequest(int viewId, double newLogicalWidth, double newLogicalHeight) {
            this.viewId = viewId;
            this.newLogicalWidth = newLogicalWidth;
            this.newLogicalHeight = newLogicalHeight;
        }
    }

    public static class PlatformViewBufferSize {
        public final int width;
        public final int height;

        public PlatformViewBufferSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public interface PlatformViewBufferResized {
        void run(PlatformViewBufferSize bufferSize);
    }

    /**
     * Only the view id is kept here; Flutter's PlatformViewTouch also carries the pointer and
     * motion-event data.
     */
    public static class PlatformViewTouch {
        public final int viewId;

        public PlatformViewTouch(int viewId) {
            this.viewId = viewId;
        }
    }
}
