// Stand-in for Flutter's io.flutter.plugin.editing.TextInputPlugin (Flutter embedding): the text input
// client of a FlutterView. It becomes the handler of the engine's text input channel (the tree's
// PlayerDispatcher kind 2, its second slot), keeps the client, its configuration, editing state and
// editable transform that Dart sends, and shows or hides the soft keyboard through the InputMethodManager.
package io.flutter.plugin.editing;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import app.media.player.PlayerDispatcher;

import org.json.JSONObject;

public class TextInputPlugin {
    private final View view;
    private final InputMethodManager imm;
    private final AutofillManager afm;
    public int clientId = -1;
    public int platformViewClientId = -1;
    public JSONObject configuration;
    public JSONObject editingState;
    public double[] editableTransform;

    public TextInputPlugin(View view, PlayerDispatcher textInputChannel) {
        this.view = view;
        this.imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.afm = view.getContext().getSystemService(AutofillManager.class);
        textInputChannel.second = this;
    }

    public void show() {
        view.requestFocus();
        imm.showSoftInput(view, 0);
    }

    public void hide() {
        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    public void requestAutofill() {
        if (afm != null) {
            afm.requestAutofill(view);
        }
    }

    public void setClient(int clientId, JSONObject configuration) {
        this.clientId = clientId;
        this.platformViewClientId = -1;
        this.configuration = configuration;
        this.editingState = null;
        imm.restartInput(view);
    }

    public void setPlatformViewClient(int platformViewId, boolean usesVirtualDisplay) {
        this.platformViewClientId = platformViewId;
        this.clientId = -1;
    }

    public void setEditingState(JSONObject state) {
        this.editingState = state;
    }

    public void setEditableSizeAndTransform(double width, double height, double[] transform) {
        this.editableTransform = transform;
    }

    public void clearClient() {
        this.clientId = -1;
        this.configuration = null;
        this.editingState = null;
        imm.restartInput(view);
    }

    public void sendAppPrivateCommand(String action, Bundle data) {
        imm.sendAppPrivateCommand(view, action, data);
    }

    public void finishAutofillContext(boolean shouldSave) {
        if (afm != null) {
            if (shouldSave) {
                afm.commit();
            } else {
                afm.cancel();
            }
        }
    }
}
