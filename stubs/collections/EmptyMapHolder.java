// Stand-in for the Kotlin runtime's shared empty map (internal in the served stdlib).
package collections;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class EmptyMapHolder {
    public static final Map EMPTY = MapsKt.emptyMap();
}
