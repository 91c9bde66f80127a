// Stand-in for OpenTelemetry's SdkMeter (package-private in opentelemetry-sdk-metrics 1.46, fields private), under
// the name the tree's meter code uses: enabled flag, scope (clock), the storage registry of each reader (entries),
// callback registrations (listeners, under lock), the collect guard and the provider's shared state (config).
package app.bridge;

import scope.ScopeInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import storage.Config;

public final class TimestampComparator {
    public final boolean enabled;
    public final ScopeInfo clock;
    public final Config config;
    public final Map entries = new LinkedHashMap();
    public final Object lock = new Object();
    public final List listeners = new ArrayList();
    public final Object guard = new Object();

    public TimestampComparator(ScopeInfo scope, Config config, boolean enabled) {
        this.clock = scope;
        this.config = config;
        this.enabled = enabled;
    }
}
