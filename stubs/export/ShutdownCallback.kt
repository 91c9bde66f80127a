// Stand-in for the completion step of OpenTelemetry's batch processor shutdown (a lambda of the private worker):
// the shutdown succeeds only when both the final flush and the exporter's shutdown did.
package export

import io.opentelemetry.sdk.common.CompletableResultCode

class ShutdownCallback(
    private val flushResult: CompletableResultCode,
    private val shutdownResult: CompletableResultCode,
    private val done: CompletableResultCode,
    private val tag: Int,
) : Runnable {
    override fun run() {
        if (flushResult.isSuccess && shutdownResult.isSuccess) done.succeed() else done.fail()
    }
}
