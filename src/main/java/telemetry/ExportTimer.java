package telemetry;

import app.avatar.PendingExport;
import app.avatar.PendingExportQueue;
import io.opentelemetry.sdk.common.CompletableResultCode;

/**
 * Runs when an export request completes: queues its path, duration and outcome for the request
 * duration metric.
 */
public final class ExportTimer implements Runnable {
    public final String path;
    public final long startNanos;
    public final CompletableResultCode result;
    public final String host;

    public ExportTimer(String path, long startNanos, CompletableResultCode result, String host) {
        this.path = path;
        this.startNanos = startNanos;
        this.result = result;
        this.host = host;
    }

    @Override
    public void run() {
        // Duration in milliseconds as a double: 2,500,000 ns elapsed gives 2.5. startNanos must
        // come from System.nanoTime, since only differences of that clock are meaningful.
        PendingExportQueue.pending.add(new PendingExport(path, (System.nanoTime() - startNanos) / 1e6, result.isSuccess(), host));
    }
}
