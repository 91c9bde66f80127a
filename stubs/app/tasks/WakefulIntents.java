// Stand-in for Firebase Messaging's package-private WakeLockHolder: the wake lock held while a wakeful intent is
// handled, released when it completes (no wake lock is taken on this device: the intent's mark is cleared).
package app.tasks;

import android.content.Intent;

final class WakefulIntents {
    static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    static void complete(Intent intent) {
        intent.removeExtra(EXTRA_WAKEFUL_INTENT);
    }
}
