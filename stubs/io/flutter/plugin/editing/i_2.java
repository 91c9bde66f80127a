// Stand-in for Flutter's TextInputPlugin state as the minified tree reads it (the real class keeps these private):
// the view (a), input method manager (b), restart-pending flag (i), last editing state (o), the editable (h), the
// last client rect (m), configuration (f), input target (e), platform-view connection lock (p); d notifies the
// autofill manager that the view was exited, e(configuration) updates the autofill configuration;
// didChangeEditingState is called by the editable (f_2) after an edit through its input connection.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.media.player.InputConfiguration;
import app.media.player.PlayerSurface;

import com.google.android.gms.internal.measurement.od_2;

public abstract class i_2 {
    public View a;
    public InputMethodManager b;
    public boolean i;
    public PlayerSurface o;
    public f_2 h;
    public Rect m;
    public InputConfiguration f;
    public od_2 e;
    public boolean p;

    public abstract void d();

    public abstract void e(InputConfiguration configuration);

    public abstract void didChangeEditingState();
}
