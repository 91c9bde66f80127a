// Stand-in for Google Play services' IMessengerCompat proxy: the remote messenger binder.
package ipc;

import android.os.IBinder;

public final class CompatMessenger {
    public final IBinder remote;

    public CompatMessenger(IBinder remote) {
        this.remote = remote;
    }
}
