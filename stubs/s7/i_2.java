// Stand-in for the library class R8 named s7.i_2 (not identified): the holder of a preferences store whose
// edit DispatchFunction kind 5 runs, with its string key and the step that stores a text under it.
package s7;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

public final class i_2 {
    public static final Preferences.Key<String> d = PreferencesKeys.stringKey("value");

    public static void d(MutablePreferences preferences, String text) {
        preferences.set(d, text);
    }
}
