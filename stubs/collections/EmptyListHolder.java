// Stand-in for the Kotlin runtime's shared empty list (internal in the served stdlib).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyListHolder {
    public static final List EMPTY = CollectionsKt.emptyList();
}
