package app.avatar;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Static holder whose only field, placeholder, is always null.
 */
public abstract class CounterHolder {
    public static final Object placeholder = null;

    static {
        new AtomicLong(0L);
    }
}
