// Stand-in for OpenTelemetry's LongCounterBuilder as the minified SDK code declares it: setDescription is d,
// setUnit (always "1" there) is c.
package ib;

import io.opentelemetry.api.metrics.LongCounter;

public interface l_2 {
    LongCounter build();

    l_2 d(String description);

    l_2 c();
}
