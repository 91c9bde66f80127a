// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewsController (Flutter embedding): holds
// the engine's platform-view registry and, once attached, handles the flutter/platform_views requests:
// views are created from the registered factories and kept by id and in the FlutterView it is attached to (a
// texture-layer view gets a texture from the engine's texture registry); no virtual display or native composition
// runs here.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;
import io.flutter.view.TextureRegistry;

import java.nio.ByteBuffer;

public class PlatformViewsController {
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();
    private final SparseArray<PlatformView> platformViews = new SparseArray<>();
    private Context context;
    private TextureRegistry textureRegistry;
    private FlutterView flutterView;
    public final AccessibilityEventsDelegate accessibilityEventsDelegate = new AccessibilityEventsDelegate();
    public boolean synchronizeToNativeViewHierarchy = true;

    public final PlatformViewsChannel.PlatformViewsHandler channelHandler = new PlatformViewsChannel.PlatformViewsHandler() {
        @Override
        public void createForPlatformViewLayer(PlatformViewsChannel.PlatformViewCreationRequest request) {
            create(request);
        }

        @Override
        public long createForTextureLayer(PlatformViewsChannel.PlatformViewCreationRequest request) {
            create(request);
            // Nothing ever draws the view into this producer, unlike the embedding, which renders
            // texture-layer views into it.
            return textureRegistry.createSurfaceProducer().id();
        }

        @Override
        public void createPlatformView(PlatformViewsChannel.PlatformViewCreationRequest request) {
            create(request);
        }

        @Override
        public void dispose(int viewId) {
            PlatformView platformView = platformViews.get(viewId);
            if (platformView != null) {
                platformViews.remove(viewId);
                View view = platformView.getView();
                platformView.dispose();
                flutterView.removeView(view);
            }
        }

        @Override
        public void resize(PlatformViewsChannel.PlatformViewResizeRequest request,
                PlatformViewsChannel.PlatformViewBufferResized onComplete) {
            View view = viewOf(request.viewId);
            float density = context.getResources().getDisplayMetrics().density;
            onComplete.run(new PlatformViewsChannel.PlatformViewBufferSize(
                    (int) Math.round(request.newLogicalWidth * density), (int) Math.round(request.newLogicalHeight * density)));
            view.requestLayout();
        }

        @Override
        public void offset(int viewId, double top, double left) {
            // Top and left are ignored; the embedding moves the view to them.
            viewOf(viewId);
        }

        @Override
        public void onTouch(PlatformViewsChannel.PlatformViewTouch touch) {
            // The touch never reaches the view, unlike in the embedding.
            viewOf(touch.viewId);
        }

        @Override
        public void setDirection(int viewId, int direction) {
            viewOf(viewId).setLayoutDirection(direction);
        }

        @Override
        public void clearFocus(int viewId) {
            viewOf(viewId).clearFocus();
        }

        @Override
        public void synchronizeToNativeViewHierarchy(boolean yes) {
            synchronizeToNativeViewHierarchy = yes;
        }

        @Override
        public boolean isSurfaceControlEnabled() {
            return false;
        }
    };

    public PlatformViewRegistry getRegistry() {
        return registry;
    }

    public void attach(Context context, TextureRegistry textureRegistry, DartExecutor dartExecutor) {
        // dartExecutor is ignored; the embedding opens the platform-views channel with it.
        this.context = context;
        this.textureRegistry = textureRegistry;
    }

    public void attachToView(FlutterView newFlutterView) {
        flutterView = newFlutterView;
    }

    public View getPlatformViewById(int viewId) {
        PlatformView platformView = platformViews.get(viewId);
        return platformView == null ? null : platformView.getView();
    }

    /** No virtual displays are made here, so no view uses one. */
    public boolean usesVirtualDisplay(int id) {
        return false;
    }

    public void detachAccessibilityBridge() {
        accessibilityEventsDelegate.setAccessibilityBridge(null);
    }

    private void create(PlatformViewsChannel.PlatformViewCreationRequest request) {
        PlatformViewFactory factory = registry.getFactory(request.viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        ByteBuffer params = request.params;
        PlatformView platformView = factory.create(context, request.viewId,
                params == null ? null : factory.getCreateArgsCodec().decodeMessage(params));
        View view = platformView.getView();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        view.setLayoutDirection(request.direction);
        platformViews.put(request.viewId, platformView);
        flutterView.addView(view);
    }

    private View viewOf(int viewId) {
        PlatformView platformView = platformViews.get(viewId);
        if (platformView == null) {
            throw new IllegalStateException("Trying to use an unknown platform view with id: " + viewId);
        }
        return platformView.getView();
    }
}
