// Stand-in for Flutter's io.flutter.embedding.android.FlutterView (Flutter embedding): the Android view the
// Flutter UI is drawn in, whose text input plugin gives the keyboard an input connection while a client is set.
// Attached to an engine, it makes that plugin, sends the key events it gets to the tree's key responder
// (b_2 on the ProxyHandler kind 17 flutter/keyevent channel), passing on those the framework leaves unhandled, and
// holds the platform views. Nothing is drawn here.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;

import app.network.session.ProxyHandler;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.editing.TextInputPlugin;
import io.sentry.internal.debugmeta.b_2;

public class FlutterView extends FrameLayout {
    private KeyboardManager.Responder keyResponder;
    private KeyEvent redispatchedEvent;
    private TextInputPlugin textInputPlugin;

    public FlutterView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        keyResponder = new b_2(new ProxyHandler(flutterEngine.getDartExecutor()));
        flutterEngine.getPlatformViewsController().attachToView(this);
        flutterEngine.getPlatformViewsController2().attachToView(this);
        textInputPlugin = new TextInputPlugin(this, flutterEngine.getTextInputChannel());
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return textInputPlugin == null ? null : textInputPlugin.createInputConnection(outAttrs);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (keyResponder == null || event == redispatchedEvent) {
            return super.dispatchKeyEvent(event);
        }
        keyResponder.handleEvent(event, handled -> {
            if (!handled) {
                redispatchedEvent = event;
                getRootView().dispatchKeyEvent(event);
                redispatchedEvent = null;
            }
        });
        return true;
    }
}
