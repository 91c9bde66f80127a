// Stand-in for Firebase Messaging's package-private SyncTask: the token refresh run once the device is
// connected again (the messaging stand-in makes tokens on this device, so the refresh is a token read).
package app.tasks;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

final class BackgroundSync implements Runnable {
    final Object messaging;

    BackgroundSync(FirebaseMessaging messaging) {
        this.messaging = messaging;
    }

    boolean isDeviceConnected() {
        ConnectivityManager manager = (ConnectivityManager) ((FirebaseMessaging) messaging).getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public void run() {
        ((FirebaseMessaging) messaging).getToken();
    }
}
