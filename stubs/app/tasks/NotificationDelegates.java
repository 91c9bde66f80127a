// Stand-in for Firebase Messaging's ProxyNotificationInitializer delegate helpers: Play services as the
// notification delegate of this app, or none.
package app.tasks;

import android.app.NotificationManager;

final class NotificationDelegates {
    static void setProxyDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    static void clearProxyDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
