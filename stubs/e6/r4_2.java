// Stand-in for Play services measurement's event interceptor interface (not served): logs an event of an app.
package e6;

import android.os.Bundle;

public interface r4_2 {
    void a(String appId, String name, Bundle params);
}
