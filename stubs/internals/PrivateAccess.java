// Helper, not a stand-in: reads a field that a served library keeps package-private or private (as the
// minified code, inlined into the library, read it directly).
package internals;

import java.lang.reflect.Field;

public final class PrivateAccess {
    private PrivateAccess() {}

    public static Object field(Class<?> owner, Object instance, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
