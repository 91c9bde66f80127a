// Stand-in for Play services' ISmsRetrieverApiService proxy: the remote binder.
package smsretriever;

import android.os.IBinder;
import android.os.IInterface;

public class SmsService implements IInterface {
    public final IBinder remote;

    public SmsService(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
