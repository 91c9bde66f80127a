package telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.avatar.ParsedTraceparent;
import app.avatar.TraceIds;
import ids.TraceIdSource;
import io.opentelemetry.api.trace.SpanId;
import io.opentelemetry.api.trace.TraceId;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import queue.concurrent.MpscArrayQueue;

@RunWith(RobolectricTestRunner.class)
public class QueueAndIdsTest {
    @Test
    public void traceparentParsingAndW3cIds() {
        String trace = "4bf92f3577b34da6a3ce929d0e0e4736";
        // Surrounding spaces are trimmed. Flags 03 have the low bit set, so the trace is sampled;
        // flags 02 do not.
        assertEquals(new ParsedTraceparent(trace, "00f067aa0ba902b7", true),
                TraceIds.INSTANCE.parseTraceParent(" 00-" + trace + "-00f067aa0ba902b7-03 "));
        assertFalse(TraceIds.INSTANCE.parseTraceParent("00-" + trace + "-00f067aa0ba902b7-02").getSampled());
        // Each of these is rejected with null: null, empty, a version other than 00, uppercase
        // hex, an all-zero trace or span id, missing flags, and one-digit flags.
        for (String bad : new String[] {null, "", "01-" + trace + "-00f067aa0ba902b7-01",
                "00-" + trace.toUpperCase() + "-00f067aa0ba902b7-01", "00-" + "0".repeat(32) + "-00f067aa0ba902b7-01",
                "00-" + trace + "-0000000000000000-01", "00-" + trace + "-00f067aa0ba902b7", "00-" + trace + "-00f067aa0ba902b7-1"}) {
            assertNull(bad, TraceIds.INSTANCE.parseTraceParent(bad));
        }
        // Hashing is deterministic: the same key always yields the same, valid id.
        String hashed = TraceIds.INSTANCE.hashToTraceId("session-1");
        assertEquals(hashed, TraceIds.INSTANCE.hashToTraceId("session-1"));
        assertTrue(TraceId.isValid(hashed) && SpanId.isValid(TraceIds.INSTANCE.hashToSpanId("session-1")));
        TraceIdSource ids = new TraceIdSource();
        Set<String> spans = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            assertTrue(TraceId.isValid(ids.generateTraceId()));
            spans.add(ids.generateSpanId());
        }
        // All 100 generated span ids are distinct.
        assertEquals(100, spans.size());
        assertTrue(spans.stream().allMatch(SpanId::isValid));
    }

    @Test
    public void mpscQueueIsBoundedFifoAcrossProducers() throws Exception {
        MpscArrayQueue queue = new MpscArrayQueue();
        assertTrue(queue.isEmpty());
        // The capacity is 2048; offer returns false when the queue is full rather than blocking.
        for (int i = 0; i < 2048; i++) {
            assertTrue(queue.offer(i));
        }
        assertFalse(queue.offer(2048));
        assertEquals(2048, queue.size());
        // Iteration reads from the head without removing anything.
        List<Object> seen = new ArrayList<>(queue);
        assertEquals(2048, seen.size());
        assertEquals(0, seen.get(0));
        assertEquals(0, queue.peek());
        for (int i = 0; i < 2048; i++) {
            assertEquals(i, queue.poll());
        }
        assertNull(queue.poll());
        assertTrue(queue.isEmpty());

        List<Thread> producers = new ArrayList<>();
        for (int p = 0; p < 4; p++) {
            // Producer p sends p*1000 to p*1000+999, so v / 1000 names the producer and v % 1000
            // its sequence number.
            int base = p * 1000;
            producers.add(new Thread(() -> {
                for (int i = 0; i < 1000; i++) {
                    // A full queue is retried until the consumer makes room.
                    while (!queue.offer(base + i)) {
                        Thread.yield();
                    }
                }
            }));
        }
        producers.forEach(Thread::start);
        Set<Object> got = new HashSet<>();
        int[] last = {-1, -1, -1, -1};
        while (got.size() < 4000) {
            // null only means the queue is empty for now; producers may still be running.
            Object o = queue.poll();
            if (o != null) {
                int v = (Integer) o;
                // Each producer's values come out in the order that producer offered them.
                assertTrue(v % 1000 > last[v / 1000]);
                last[v / 1000] = v % 1000;
                got.add(o);
            }
        }
        for (Thread t : producers) {
            t.join();
        }
        assertTrue(queue.isEmpty());
    }
}
