// Stand-in for OpenTelemetry's PeriodicMetricReader (its exporter and metric producer are private): what the
// scheduled export reads.
package metrics;

import io.opentelemetry.sdk.metrics.data.MetricData;
import io.opentelemetry.sdk.metrics.export.MetricExporter;

import java.util.Collection;
import java.util.logging.Logger;

public final class MetricsReporter {
    public static final Logger logger = Logger.getLogger("io.opentelemetry.sdk.metrics.export.PeriodicMetricReader");
    public final MetricExporter exporter;
    public final Source metricSource;

    public MetricsReporter(MetricExporter exporter, Source metricSource) {
        this.exporter = exporter;
        this.metricSource = metricSource;
    }

    public interface Source {
        Collection<MetricData> collectMetrics();
    }
}
