// Stand-in for the feature-flag SDK's id generator state: the last id issued.
package ids;

import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIds {
    public static final AtomicLong lastValue = new AtomicLong();
}
