// Stand-in for Play services' BaseGmsClient: the connected service interface.
package clients;

import android.os.IInterface;

public abstract class BaseClient {
    public abstract IInterface getService();
}
