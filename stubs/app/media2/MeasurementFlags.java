// Stand-in for Play services measurement's flags: each flag answers its default value.
package app.media2;

public final class MeasurementFlags {
    public static final Flag<Integer> maxTriggerBackoff = new Flag<>(60);

    public static final class Flag<T> {
        private final T defaultValue;

        Flag(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        public T get(Object override) {
            return override != null ? (T) override : defaultValue;
        }
    }
}
