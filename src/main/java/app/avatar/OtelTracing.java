/*
 * Sets up OpenTelemetry tracing once and starts root spans for SDK initialization and avatar
 * loading, plus child spans with explicit times. init builds a resource from SDK settings and
 * cached device attributes, points an OTLP HTTP exporter at the collector, and stores the
 * resulting tracer; until that succeeds tracer stays null and the start methods return a shared
 * no-op sink. The start and record methods catch all errors and then return the no-op sink or do
 * nothing.
 */
package app.avatar;

import android.util.Log;

import app.device.DeviceInfoCache;
import app.session.ConnectionInfo;
import ids.TraceIdSource;
import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.SpanBuilder;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Context;
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter;
import io.opentelemetry.sdk.resources.Resource;
import io.opentelemetry.sdk.trace.SdkTracerProvider;
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor;
import kotlin.collections.MapsKt;

import java.net.URI;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

public abstract class OtelTracing {
    public static final TraceIdSource idGenerator = new TraceIdSource();
    public static final ClientIdentity sessionIdGenerator = new ClientIdentity(2);
    public static final NoOpMetricsSink noopTrace = new NoOpMetricsSink();
    /**
     * Volatile so a thread calling the start methods sees the flag set after tracer was assigned.
     */
    public static volatile boolean initialized = false;
    public static SdkTracerProvider tracerProvider = null;
    public static Tracer tracer = null;

    public static void init() {
        // Repeated calls return early; a failed attempt leaves initialized false so a later call
        // tries again.
        if (initialized) {
            Log.i("OtelTrace", "Already initialized, skipping");
            return;
        }
        try {
            AvatarSdk avatarSdk = AvatarSdk.INSTANCE;
            String version = AvatarSdk.sdkVersion;
            // Falls back to a fixed version string when the SDK has not set one.
            if (version == null) {
                version = "1.3.7-beta.1";
            }
            Resource defaultResource = Resource.getDefault();
            AttributesBuilder builder = Attributes.builder();
            builder.put("service.name", "jalrodor");
            builder.put("sdk.version", version);
            builder.put("sdk.platform", "android");
            builder.put("sdk.package", AvatarSdk.sdkPackage);
            builder.put("render_sdk_version", "1.3.7-beta.1");
            builder.put("app_id", AvatarSdk.appId);
            builder.put("region", AvatarSdk.config.region);
            // The driving service mode enum is sent by its lower-case name.
            String lowerCase = AvatarSdk.config.drivingServiceMode.name().toLowerCase(Locale.ROOT);
            builder.put("dsm", lowerCase);
            Map<String, AvatarHandle> deviceInfo = DeviceInfoCache.attributes;
            if (deviceInfo == null) {
                deviceInfo = (Map) MapsKt.emptyMap();
            }
            // Device attributes keep their type: string, boolean and long wrappers map to matching
            // keys, and any other value is sent as its text.
            for (Map.Entry<String, AvatarHandle> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                AvatarHandle value = entry.getValue();
                if (value instanceof StrValue) {
                    builder.put(AttributeKey.stringKey(key), ((StrValue) value).value);
                } else if (value instanceof BoolValue) {
                    builder.put(AttributeKey.booleanKey(key), ((BoolValue) value).value);
                } else if (value instanceof LongValue) {
                    builder.put(AttributeKey.longKey(key), ((LongValue) value).value);
                } else {
                    builder.put(AttributeKey.stringKey(key), value.toString());
                }
            }
            // Merging keeps the default resource attributes and lets these override any with the
            // same key.
            Resource resource = defaultResource.merge(Resource.create(builder.build()));
            String collector = TelemetryInitializer.collectorUrlOverride;
            // A collector override gets the traces path appended, so it should be a base URL
            // without that suffix.
            String endpoint = collector == null ? "https://traces.example/v1/traces" : collector + "/v1/traces";
            OtlpHttpSpanExporter spanExporter = OtlpHttpSpanExporter.builder().setEndpoint(endpoint)
                .addHeader("stream-name", "prod_traces")
                // 10 second export timeout
                .setTimeout(10, TimeUnit.SECONDS).build();
            ConcurrentLinkedQueue pendingQueue = PendingExportQueue.pending;
            String host = null;
            try {
                URI uri = new URI(endpoint);
                host = uri.getHost();
            } catch (Throwable unused) {
            }
            // An endpoint that does not parse, or has no host, is labeled with the fixed
            // placeholder host.
            if (host == null) {
                host = "_OTHER";
            }
            TraceExporter externalExporter = new TraceExporter(host, spanExporter);
            // Spans are queued and exported in batches rather than one by one as they end.
            BatchSpanProcessor processor = BatchSpanProcessor.builder(externalExporter).build();
            tracerProvider = SdkTracerProvider.builder().setResource(resource).setIdGenerator(idGenerator).addSpanProcessor(processor).build();
            tracer = tracerProvider.tracerBuilder("example-jalrodor").setInstrumentationVersion(version).build();
            // Set last, only after provider and tracer exist, so a thrown error anywhere above
            // leaves tracing off.
            initialized = true;
            Log.i("OtelTrace", "Initialized successfully - endpoint: " + endpoint + ", stream: " + "prod_traces");
        } catch (Throwable th) {
            Log.w("OtelTrace", "Failed to initialize: " + th.getMessage());
        }
    }

    public static final MetricsSink startLoadTrace(String avatarId, Map<String, ? extends Object> map, long startTimestamp) {
        // Reads tracer once into a local so the checks and the span use the same instance.
        Tracer current = tracer;
        if (current == null) {
            return noopTrace;
        }
        if (!initialized) {
            return noopTrace;
        }
        try {
            // The span is a new root that starts at the given millisecond time, not at the call
            // time.
            SpanBuilder spanBuilder = current.spanBuilder("load_avatar").setNoParent().setStartTimestamp(startTimestamp, TimeUnit.MILLISECONDS);
            addAttribute(spanBuilder, "avatar_id", avatarId);
            // A null id makes addAttribute throw on toString, which the catch below turns into the
            // no-op sink.
            addAttribute(spanBuilder, "session_id", ClientIdentity.SESSION.getId());
            addAttribute(spanBuilder, "connection_id", ConnectionInfo.latestConnectionId);
            addAttributes(spanBuilder, map);
            Span span = spanBuilder.startSpan();
            Context context = Context.root().with(span);
            // The recorder gets the tracer and a context holding this span so later child spans
            // can attach to it; the last argument is 2 here and 1 for init traces.
            return new EventRecorder(current, context, span, 2);
        } catch (Throwable th) {
            Log.w("OtelTrace", "Failed to start load trace: " + th.getMessage());
            return noopTrace;
        }
    }

    public static final MetricsSink startInitTrace(long startTimestamp, Map<String, ? extends Object> map) {
        Tracer current = tracer;
        if (current == null) {
            return noopTrace;
        }
        if (!initialized) {
            return noopTrace;
        }
        try {
            // Same as the load trace but named for SDK init and without an avatar id.
            SpanBuilder spanBuilder = current.spanBuilder("sdk_init").setNoParent().setStartTimestamp(startTimestamp, TimeUnit.MILLISECONDS);
            addAttribute(spanBuilder, "session_id", ClientIdentity.SESSION.getId());
            addAttribute(spanBuilder, "connection_id", ConnectionInfo.latestConnectionId);
            addAttributes(spanBuilder, map);
            Span span = spanBuilder.startSpan();
            Context context = Context.root().with(span);
            return new EventRecorder(current, context, span, 1);
        } catch (Throwable th) {
            Log.w("OtelTrace", "Failed to start init trace: " + th.getMessage());
            return noopTrace;
        }
    }

    public static void addAttributes(SpanBuilder spanBuilder, Map<String, ? extends Object> map) {
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            addAttribute(spanBuilder, entry.getKey(), entry.getValue());
        }
    }

    /**
     * Integer values widen to long keys, Long, Double and Boolean keep their types, and anything
     * else becomes a string key holding its text.
     */
    public static void addAttribute(SpanBuilder spanBuilder, String key, Object obj) {
        if (obj instanceof Long) {
            spanBuilder.setAttribute(AttributeKey.longKey(key), (Long) obj);
        } else if (obj instanceof Integer) {
            spanBuilder.setAttribute(AttributeKey.longKey(key), (long) ((Number) obj).intValue());
        } else if (obj instanceof Double) {
            spanBuilder.setAttribute(AttributeKey.doubleKey(key), (Double) obj);
        } else if (obj instanceof Boolean) {
            spanBuilder.setAttribute(AttributeKey.booleanKey(key), (Boolean) obj);
        } else {
            spanBuilder.setAttribute(AttributeKey.stringKey(key), obj.toString());
        }
    }

    public static final void recordSpan(Tracer spanTracer, Context parentContext, String name, long startTimestamp, long endTimestamp, Map<String, ? extends Object> map, boolean failed) {
        try {
            // Creates the span under parentContext with both ends given in milliseconds, so it
            // records a time range measured elsewhere.
            SpanBuilder spanBuilder = spanTracer.spanBuilder(name).setParent(parentContext).setStartTimestamp(startTimestamp, TimeUnit.MILLISECONDS);
            addAttributes(spanBuilder, map);
            Span span = spanBuilder.startSpan();
            // Failed spans are marked with error status before being ended.
            if (failed) {
                span.setStatus(StatusCode.ERROR);
            }
            span.end(endTimestamp, TimeUnit.MILLISECONDS);
        } catch (Throwable unused) {
        }
    }
}
