// Stand-in for Flutter's io.flutter.plugin.editing.TextInputPlugin (Flutter embedding): the text input
// client of a FlutterView, the one implementation of the tree's i_2; what is typed goes to Dart as
// TextInputClient.updateEditingState. It becomes the handler of the engine's text
// input channel (the tree's PlayerDispatcher kind 2, its second slot); the client, editing state and editable rect
// that Dart sends go through the tree's TypedHolder (kind 2 chosen here: startInputConnection, applyEditingState,
// updateEditableRect), and it shows or hides the soft keyboard through the InputMethodManager. While a client is
// set, the keyboard types into the client's editable (f_2) through its input connection, and each edit that leaves
// a state other than the last one Dart knows goes to Dart, built by the tree's
// PlayerDispatcher.buildEditingState.
package io.flutter.plugin.editing;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.bridge.TypedHolder;
import app.media.player.InputConfiguration;
import app.media.player.PlayerDispatcher;
import app.media.player.PlayerSurface;

import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class TextInputPlugin extends i_2 {
    private final AutofillManager afm;
    private final TypedHolder inputHandler = new TypedHolder(2, this);
    private final MethodChannel channel;
    private InputConfiguration.StateHolder autofill;
    public int platformViewClientId = -1;

    public TextInputPlugin(View view, PlayerDispatcher textInputChannel) {
        a = view;
        b = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        h = new f_2(null, view);
        this.afm = view.getContext().getSystemService(AutofillManager.class);
        channel = (MethodChannel) textInputChannel.first;
        textInputChannel.second = this;
    }

    /** The keyboard's connection to the client's editable text; none while no client is set. */
    public InputConnection createInputConnection(EditorInfo outAttrs) {
        if (e == null) {
            return null;
        }
        // Always plain text here, whereas the Flutter embedding builds the input type and IME
        // options from the client's configuration.
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT;
        outAttrs.initialSelStart = Selection.getSelectionStart(h);
        outAttrs.initialSelEnd = Selection.getSelectionEnd(h);
        return h.connection;
    }

    @Override
    public void didChangeEditingState() {
        PlayerSurface state = h.state;
        if (state.equals(o)) {
            return;
        }
        o = state;
        channel.invokeMethod("TextInputClient.updateEditingState", Arrays.asList(e.b, PlayerDispatcher.buildEditingState(
                state.text, state.selectionStart, state.selectionEnd, state.spanStart, state.spanEnd)));
    }

    public void show() {
        a.requestFocus();
        b.showSoftInput(a, 0);
    }

    public void hide() {
        b.hideSoftInputFromWindow(a.getApplicationWindowToken(), 0);
    }

    public void requestAutofill() {
        if (afm != null && autofill != null) {
            afm.requestAutofill(a);
        }
    }

    public void setClient(int clientId, JSONObject configuration) throws JSONException {
        JSONObject autofillJson = configuration.optJSONObject("autofill");
        this.platformViewClientId = -1;
        inputHandler.startInputConnection(clientId, new InputConfiguration(autofillJson == null ? null
                : new InputConfiguration.StateHolder(editingState(autofillJson.getJSONObject("editingValue")))));
    }

    public void setPlatformViewClient(int platformViewId, boolean usesVirtualDisplay) {
        // usesVirtualDisplay is ignored here; the embedding uses it to choose the kind of input
        // target.
        this.platformViewClientId = platformViewId;
    }

    public void setEditingState(JSONObject state) throws JSONException {
        inputHandler.applyEditingState(editingState(state));
    }

    public void setEditableSizeAndTransform(double width, double height, double[] transform) {
        inputHandler.updateEditableRect(width, height, transform);
    }

    public void clearClient() {
        h.e(this);
        d();
        f = null;
        e = null;
        autofill = null;
        m = null;
        b.restartInput(a);
    }

    public void sendAppPrivateCommand(String action, Bundle data) {
        b.sendAppPrivateCommand(a, action, data);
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

    /** Tells the autofill manager that the client's view was left. */
    @Override
    public void d() {
        if (afm != null && autofill != null) {
            afm.notifyViewExited(a);
        }
    }

    /** Keeps the client's autofill state, which decides whether autofill is asked for. */
    @Override
    public void e(InputConfiguration configuration) {
        autofill = configuration.stateHolder;
    }

    private static PlayerSurface editingState(JSONObject state) throws JSONException {
        return new PlayerSurface(state.getString("text"), state.getInt("composingBase"), state.getInt("composingExtent"),
                state.getInt("selectionBase"), state.getInt("selectionExtent"));
    }
}
