// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewsController2 (Flutter embedding): the
// handler of the engine's flutter/platform_views_2 channel (the tree's PlayerDispatcher, its second slot).
// It creates platform views from the registered factories, keeps them by id and in the FlutterView it is attached
// to, and disposes them. Surface control comes from the engine's FlutterJNI.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import app.media.player.PlayerDispatcher;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel;

import java.nio.ByteBuffer;
import java.util.List;

public class PlatformViewsController2 {
    public final SparseArray<PlatformView> platformViews = new SparseArray<>();
    public final PlatformViewRegistryImpl registry;
    public final Context context;
    public final FlutterJNI flutterJNI;
    public final AccessibilityEventsDelegate accessibilityEventsDelegate = new AccessibilityEventsDelegate();
    private FlutterView flutterView;

    public PlatformViewsController2(Context context, PlatformViewRegistryImpl registry, FlutterJNI flutterJNI,
            PlayerDispatcher platformViewsChannel) {
        this.context = context;
        this.registry = registry;
        this.flutterJNI = flutterJNI;
        platformViewsChannel.second = this;
    }

    public void attachToView(FlutterView newFlutterView) {
        flutterView = newFlutterView;
    }

    public boolean isSurfaceControlEnabled() {
        return flutterJNI.IsSurfaceControlEnabled();
    }

    public PlatformView getPlatformViewById(int viewId) {
        return platformViews.get(viewId);
    }

    public void createPlatformView(int viewId, String viewType, byte[] params) {
        PlatformViewFactory factory = registry.getFactory(viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + viewType);
        }
        Object createParams = params == null ? null : factory.getCreateArgsCodec().decodeMessage(ByteBuffer.wrap(params));
        PlatformView platformView = factory.create(context, viewId, createParams);
        View embeddedView = platformView.getView();
        if (embeddedView == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        platformViews.put(viewId, platformView);
        flutterView.addView(embeddedView);
    }

    public void dispose(int viewId) {
        PlatformView platformView = platformViews.get(viewId);
        if (platformView == null) {
            Log.e("PlatformViewsController2", "Disposing unknown platform view with id: " + viewId);
            return;
        }
        platformViews.remove(viewId);
        View embeddedView = platformView.getView();
        platformView.dispose();
        flutterView.removeView(embeddedView);
    }

    public void setDirection(int viewId, int direction) {
        View view = viewOf(viewId, "set direction for");
        view.setLayoutDirection(direction);
    }

    public void clearFocus(int viewId) {
        viewOf(viewId, "clear focus for").clearFocus();
    }

    public void detachAccessibilityBridge() {
        accessibilityEventsDelegate.setAccessibilityBridge(null);
    }

    public void onTouch(PlatformViewsChannel.PlatformViewTouch touch) {
        // Only checks the id; the touch never reaches the view, unlike in the embedding.
        viewOf(touch.viewId, "send touch to");
    }

    public void onTouch(List<?> touch) {
        // Only the view id at index 0 is read.
        viewOf((Integer) touch.get(0), "send touch to");
    }

    private View viewOf(int viewId, String action) {
        PlatformView platformView = platformViews.get(viewId);
        if (platformView == null) {
            throw new IllegalStateException("Trying to " + action + " an unknown platform view with id: " + viewId);
        }
        return platformView.getView();
    }
}
