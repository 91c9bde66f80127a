// Stand-in for Play services measurement's service (not served): its log (F), its worker (e) and the logging of
// an event (run on the worker).
package e6;

import android.os.Bundle;

public abstract class l4_2 {
    public n1_2 F;

    public abstract Worker e();

    public abstract void logEvent(String appId, String name, Bundle params);

    public interface Worker {
        void x(Runnable task);
    }
}
