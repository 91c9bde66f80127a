// Stand-in for Flutter's ListenableEditingState as the minified tree calls it: the editable text of a text input
// client (set with f) and the listeners told when it changes (added with a, removed with e).
package io.flutter.plugin.editing;

import android.view.View;

import app.media.player.PlayerSurface;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    private final View view;
    private final List<i_2> listeners = new ArrayList<>();
    public PlayerSurface state;

    public f_2(PlayerSurface initialState, View view) {
        this.view = view;
        this.state = initialState;
    }

    public void f(PlayerSurface newState) {
        state = newState;
    }

    public void a(i_2 listener) {
        listeners.add(listener);
    }

    public void e(i_2 listener) {
        listeners.remove(listener);
    }
}
