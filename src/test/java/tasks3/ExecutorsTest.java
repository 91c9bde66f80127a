package tasks3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dispatch.Scheduler;

import executor.SequentialExecutor;
import executor.TaskRunner;

import io.opentelemetry.sdk.common.CompletableResultCode;
import io.opentelemetry.sdk.metrics.InstrumentType;
import io.opentelemetry.sdk.metrics.data.AggregationTemporality;
import io.opentelemetry.sdk.metrics.data.MetricData;
import io.opentelemetry.sdk.metrics.export.MetricExporter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.ExecutorsKt;

import metrics.MetricsReporter;

import org.junit.Test;

/** executor.TaskRunner's kinds: the sequential executor's worker (0), the limited dispatcher's worker (3), metric export (5). */
public class ExecutorsTest {
    @Test
    public void sequentialExecutorRunsTasksInOrderThroughOneWorkerAndOutlivesAFailingTask() {
        ArrayDeque<Runnable> delegate = new ArrayDeque<>();
        // The wrapped executor only queues the runnable. Nothing runs until the test polls it and
        // runs it by hand.
        SequentialExecutor executor = new SequentialExecutor(delegate::add);
        List<Integer> ran = new ArrayList<>();
        executor.execute(() -> ran.add(1));
        executor.execute(() -> {
            // This task is enqueued while the worker is running, before the throw.
            executor.execute(() -> ran.add(4));
            throw new IllegalStateException("task fails");
        });
        executor.execute(() -> ran.add(3));
        // one worker was handed to the wrapped executor; it drains every task, also one added while it runs
        assertEquals(1, delegate.size());
        assertSame(executor.worker, delegate.peek());
        // This one run drains 1, the failing task, 3, and then 4; the exception does not stop the
        // worker.
        delegate.poll().run();
        assertEquals(List.of(1, 3, 4), ran);
        // Once drained, the worker is IDLE, so the next execute hands it to the wrapped executor
        // again.
        assertEquals("SequentialExecutorWorker{state=IDLE}", executor.worker.toString());
        executor.execute(() -> ran.add(5));
        delegate.poll().run();
        assertEquals(List.of(1, 3, 4, 5), ran);
    }

    @Test
    public void aRejectedTaskIsTakenBackAndTheRejectionReachesTheCaller() {
        SequentialExecutor executor = new SequentialExecutor(task -> {
            throw new RejectedExecutionException("shut down");
        });
        try {
            executor.execute(() -> fail("must not run"));
            fail("rejection swallowed");
        } catch (RejectedExecutionException expected) {
            // On rejection, the task is removed from the queue, so it can never run later.
            assertTrue(executor.queue.isEmpty());
        }
    }

    @Test
    public void limitedDispatcherWorkerRunsQueuedTasksInOrderAndReportsAFailure() throws Exception {
        List<Throwable> reported = Collections.synchronizedList(new ArrayList<>());
        ExecutorService pool = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task);
            // Exceptions thrown by dispatched tasks surface through this handler.
            thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
            return thread;
        });
        // With parallelism 1, tasks run one at a time in dispatch order.
        Scheduler scheduler = new Scheduler(ExecutorsKt.from(pool), 1);
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        for (int i = 0; i < 40; i++) {
            int n = i;
            scheduler.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                if (n == 7) throw new IllegalStateException("task 7");
                ran.add(n);
                if (n == 39) done.countDown();
            });
        }
        // Task 39 is the last one dispatched, so its countdown means every task has run.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // The pool is shut down and awaited so that the worker's exit and the failure report are
        // complete before the counters are checked.
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 40; i++) if (i != 7) expected.add(i);
        assertEquals(expected, ran);
        assertTrue(reported.stream().anyMatch(e -> "task 7".equals(e.getMessage())));
        assertEquals(0, Scheduler.runningUpdater.get(scheduler));
    }

    private static final class Exporter implements MetricExporter {
        final List<CompletableResultCode> exports = new ArrayList<>();

        @Override
        public CompletableResultCode export(Collection<MetricData> metrics) {
            // Any batch of more than one metric makes the export throw.
            if (metrics.size() > 1) throw new IllegalStateException("exporter down");
            // The result stays pending until the test completes or fails it.
            exports.add(new CompletableResultCode());
            return exports.get(exports.size() - 1);
        }

        @Override
        public CompletableResultCode flush() {
            return CompletableResultCode.ofSuccess();
        }

        @Override
        public CompletableResultCode shutdown() {
            return CompletableResultCode.ofSuccess();
        }

        @Override
        public AggregationTemporality getAggregationTemporality(InstrumentType type) {
            return AggregationTemporality.CUMULATIVE;
        }
    }

    @Test
    public void metricExportsDoNotOverlapAndAFinishedOrFailedExportFreesTheNext() {
        Exporter exporter = new Exporter();
        // the collected batches (the exporter here only counts them): none, one, two (the exporter throws), one
        List<Collection> batches = new ArrayList<>(List.of(List.of(), List.of("m"), List.of("m", "m"), List.of("m")));
        // Each collection takes the next batch off the head of the list.
        TaskRunner reader = new TaskRunner(new MetricsReporter(exporter, () -> batches.remove(0)));
        // nothing collected: success without an export
        assertTrue(reader.exportMetrics().isSuccess());
        assertTrue(exporter.exports.isEmpty());

        CompletableResultCode first = reader.exportMetrics();
        assertFalse(first.isDone());
        // a call while the export is in flight fails at once
        CompletableResultCode busy = reader.exportMetrics();
        assertTrue(busy.isDone() && !busy.isSuccess());
        // a failed export still completes the flush with success
        exporter.exports.get(0).fail();
        assertTrue(first.isSuccess());

        // an exporter that throws fails the call and frees the next one
        assertFalse(reader.exportMetrics().isSuccess());
        // The throwing call freed the slot, so this run exports the last batch of one, giving a
        // second export.
        reader.run();
        assertEquals(2, exporter.exports.size());
    }
}
