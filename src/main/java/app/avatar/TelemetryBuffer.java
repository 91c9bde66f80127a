/*
 * Holds the settings for counting telemetry: a timeout, a millisecond clock taken from
 * ClockMillisRefKt, and a concurrent map from string keys to pairs of a Long and an Integer. KEYS
 * names five label fields.
 */
package app.avatar;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TelemetryBuffer {
	public final long timeoutMs;
	public final Function0<Long> millisTimeSource;
	public final ConcurrentHashMap<String, kotlin.Pair<Long, Integer>> counters;
	public static final List KEYS = CollectionsKt.listOf(new String[]{"stage", "op", "path", "direction", "code"});

	public TelemetryBuffer()
	{
		Function0 clock = ClockMillisRefKt.getClockMillisRef();
		// Fixed at 60000 ms, that is 60 seconds.
		this.timeoutMs = 60000L;
		this.millisTimeSource = clock;
		this.counters = new ConcurrentHashMap();
	}
}
