// Stand-in for a Sentry Android internal the minified tree names io.sentry.android.core.t_2 (its identity is
// lost): it records the events handed to it, a null event with the flag closing it.
package io.sentry.android.core;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List<Object> events = new ArrayList<>();
    public boolean closed;

    public synchronized void a(Object event, boolean close) {
        if (event != null) events.add(event);
        closed |= close;
    }
}
