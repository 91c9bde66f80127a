// Stand-in for Firebase Messaging's package-private SharedPreferencesQueue: a queue of strings kept in one
// preference as the items joined by a separator.
package app.tasks;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

final class PreferenceQueue {
    final ArrayDeque<String> items = new ArrayDeque<>();
    final SharedPreferences preferences;
    final String key;
    final String separator;

    PreferenceQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
