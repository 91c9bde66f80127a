// Stands in for the upstream flow (kotlinx.coroutines Flow, as the minified code calls it) that a flow
// operator collects.
package ma;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface SourceFlow {
    Object collect(FlowCollector collector, Continuation continuation);
}
