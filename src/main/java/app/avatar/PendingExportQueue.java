package app.avatar;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Lock-free queue of PendingExport records; flush drains it into OtelMetrics, and both exporters
 * call it before each send.
 */
public final class PendingExportQueue {
    public static final ConcurrentLinkedQueue<PendingExport> pending = new ConcurrentLinkedQueue<>();

    // Records every queued export request; failures are ignored.
    public static final void flush() {
        while (true) {
            PendingExport pendingExportPoll = pending.poll();
            if (pendingExportPoll != null) {
                try {
                    // A successful request is recorded with status 200 and a failed one with a
                    // null status, and any exception is swallowed so one bad entry does not stop
                    // the drain.
                    OtelMetrics.recordRequest(pendingExportPoll.operation, "POST", pendingExportPoll.durationMs, pendingExportPoll.success ? Integer.valueOf(200) : null, pendingExportPoll.serverAddress);
                } catch (Throwable unused) {
                }
            } else {
                return;
            }
        }
    }
}
