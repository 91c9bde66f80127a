// Stand-in for Flutter's ListenableEditingState as the minified tree calls it: the editable text of a text input
// client (set with f, which tells no one) and the listeners told when an edit through its input connection changes
// it (added with a, removed with e). The connection's edits are batched: the listeners hear of a batch when it ends.
package io.flutter.plugin.editing;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import app.media.player.PlayerSurface;

import java.util.ArrayList;
import java.util.List;

public final class f_2 extends SpannableStringBuilder {
    private final List<i_2> listeners = new ArrayList<>();
    private int batchDepth;
    public PlayerSurface state;
    public final BaseInputConnection connection;

    public f_2(PlayerSurface initialState, View view) {
        connection = new BaseInputConnection(view, true) {
            @Override
            public Editable getEditable() {
                return f_2.this;
            }

            @Override
            public boolean beginBatchEdit() {
                batchDepth++;
                return true;
            }

            @Override
            public boolean endBatchEdit() {
                if (--batchDepth == 0) {
                    state = new PlayerSurface(f_2.this.toString(), getComposingSpanStart(f_2.this), getComposingSpanEnd(f_2.this),
                            Selection.getSelectionStart(f_2.this), Selection.getSelectionEnd(f_2.this));
                    for (i_2 listener : new ArrayList<>(listeners)) {
                        listener.didChangeEditingState();
                    }
                }
                return batchDepth > 0;
            }

            @Override
            public boolean setSelection(int start, int end) {
                beginBatchEdit();
                super.setSelection(start, end);
                endBatchEdit();
                return true;
            }
        };
        if (initialState != null) {
            f(initialState);
        }
    }

    public void f(PlayerSurface newState) {
        batchDepth++;
        replace(0, length(), newState.text);
        if (newState.selectionStart >= 0) {
            Selection.setSelection(this, newState.selectionStart, newState.selectionEnd);
        } else {
            Selection.removeSelection(this);
        }
        if (newState.spanStart < 0 || newState.spanStart >= newState.spanEnd) {
            BaseInputConnection.removeComposingSpans(this);
        } else {
            connection.setComposingRegion(newState.spanStart, newState.spanEnd);
        }
        batchDepth--;
        state = newState;
    }

    public void a(i_2 listener) {
        listeners.add(listener);
    }

    public void e(i_2 listener) {
        listeners.remove(listener);
    }
}
