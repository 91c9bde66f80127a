package sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import io.sentry.ILogger;
import io.sentry.NoOpLogger;
import io.sentry.internal.debugmeta.b_2;
import io.sentry.protocol.FeatureFlag;

import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Sentry roles of b_2: debug-meta loading, JSON writing, the feature-flag buffer. */
@RunWith(RobolectricTestRunner.class)
public class SentryPiecesTest {
    private final ILogger logger = NoOpLogger.getInstance();

    @Test
    public void debugMetaIsLoadedFromTheClasspathAndMissingAssetsGiveNull() {
        // With only a logger, debug meta comes from classpath resources, one Properties per
        // resource found.
        List<Properties> loaded = new b_2(logger).loadDebugMeta();
        // the sandbox class loader may list the one test resource more than once
        assertTrue(!loaded.isEmpty());
        for (Properties properties : loaded) {
            assertEquals("a1b2c3d4-0000-4000-8000-000000000001", properties.getProperty("io.sentry.ProguardUuids"));
        }
        // With the application context, a missing asset yields null rather than an empty list.
        assertNull(new b_2(RuntimeEnvironment.getApplication(), logger).loadDebugMeta());
    }

    @Test
    public void jsonWriterWritesValuesAndRejectsNonFiniteNumbers() throws Exception {
        StringWriter out = new StringWriter();
        b_2 writer = new b_2(out, 5);
        Map<String, Object> nested = new LinkedHashMap<>();
        nested.put("n", 1);
        // The nested map is a LinkedHashMap so its keys are written in insertion order. A null
        // string is written as JSON null.
        writer.beginObject().name("s").value("x").name("b").value(true).name("l").value(7L).name("o").value(logger, nested)
                .name("z").value((String) null).endObject();
        assertEquals("{\"s\":\"x\",\"b\":true,\"l\":7,\"o\":{\"n\":1},\"z\":null}", out.toString());

        b_2 strict = new b_2(new StringWriter(), 5);
        // Opening an array first puts the bad numbers in a legal value position, so only their
        // non-finite value is rejected.
        strict.beginArray();
        assertThrows(IllegalArgumentException.class, () -> strict.value(Double.valueOf(Double.NaN)));
        assertThrows(IllegalArgumentException.class, () -> strict.value(Double.POSITIVE_INFINITY));
        assertThrows(NullPointerException.class, () -> strict.name(null));
    }

    @Test
    public void featureFlagBufferKeepsTheFirstTenFlagsInOrder() {
        b_2 buffer = new b_2(20, (byte) 0);
        assertNull(buffer.getFeatureFlags());
        // Eleven flags f0 to f10. Only the first ten are kept, so f10 is dropped.
        for (int i = 0; i < 11; i++) {
            buffer.add("f" + i, i % 2 == 0);
        }
        // Re-adding f0 changes its result but keeps its place at index 0.
        buffer.add("f0", false);
        // A null name adds nothing, so the count stays at 10.
        buffer.add(null, true);
        List<FeatureFlag> flags = buffer.getFeatureFlags().getValues();
        assertEquals(10, flags.size());
        assertEquals("f0", flags.get(0).getFlag());
        assertEquals(false, flags.get(0).getResult());
        assertEquals("f9", flags.get(9).getFlag());
        assertNull(buffer.clone().getFeatureFlags());
        buffer.clear();
        assertNull(buffer.getFeatureFlags());
    }
}
