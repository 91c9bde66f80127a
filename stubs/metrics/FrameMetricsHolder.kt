// Stand-in for Sentry's ActivityFramesTracker as the tree reads it (its lazily made frame metrics aggregator is
// private there).
package metrics

import androidx.core.app.FrameMetricsAggregator
import io.sentry.util.LazyEvaluator

class FrameMetricsHolder {
    @JvmField val aggregator = LazyEvaluator { FrameMetricsAggregator() }
}
