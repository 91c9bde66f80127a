// Stand-in for Firebase Messaging's package-private ProxyNotificationPreferences: the preferences file in
// which it records whether proxy notifications were set up.
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;

final class ProxyPreferences {
    static SharedPreferences getPreferences(Context context) {
        Context appContext = context.getApplicationContext();
        return (appContext == null ? context : appContext).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
