package app.avatar;

import android.util.Log;

import com.google.protobuf.ca_2;

import attributes.AttributeType;
import collections.EmptyMap;
import common.Clock;
import connection.ConnectionInfo;
import device.DeviceInfoCache;
import http.HttpExporter;
import http.HttpExporterBuilder;
import ids.TraceIdSource;
import otlp.OtlpHttpSpanExporter;
import resources.Resource;
import samplers.Sampler;
import trace.Span;
import trace.SpanBuilder;
import trace.Tracer;
import tracing.IdGenerator;
import tracing.SdkTracerProvider;
import tracing.SdkTracerProviderBuilder;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

/**
 * Static holder for the tracer provider and tracer, plus helpers that start root spans and record
 * child spans.
 */
public abstract class OtelTracing {
    public static final TraceIdSource idGenerator = new TraceIdSource(1);
    public static final ClientIdentity sessionIdGenerator = new ClientIdentity(2);
    public static final NoOpMetricsSink noopTrace = new NoOpMetricsSink();
    public static volatile boolean initialized = false;
    public static SdkTracerProvider tracerProvider = null;
    public static Tracer tracer = null;

    /**
     * Sets up the tracer once. Any failure is logged and swallowed, so tracer stays null and the
     * span helpers return the no-op sink.
     */
    public static void init() {
        // This check is not synchronized, so two threads calling at the same moment could both run
        // the setup.
        if (initialized) {
            Log.i("OtelTrace", "Already initialized, skipping");
            return;
        }
        try {
            AvatarSdk avatarSdk = AvatarSdk.INSTANCE;
            String version = AvatarSdk.sdkVersion;
            // Without a set SDK version, the render SDK version string is used.
            if (version == null) {
                version = "1.3.7-beta.1";
            }
            Resource defaultResource = Resource.DEFAULT;
            da.j_2 builder = new da.j_2(8);
            builder.z("service.name", "jalrodor");
            builder.z("sdk.version", version);
            builder.z("sdk.platform", "android");
            builder.z("sdk.package", AvatarSdk.sdkPackage);
            builder.z("render_sdk_version", "1.3.7-beta.1");
            builder.z("app_id", AvatarSdk.appId);
            builder.z("region", AvatarSdk.getConfig().region);
            String lowerCase = AvatarSdk.getConfig().dsm.name().toLowerCase(Locale.ROOT);
            builder.z("dsm", lowerCase);
            Map<String, AvatarHandle> deviceInfo = DeviceInfoCache.attributes;
            // With no device attributes cached, an empty map is used so the loop does nothing.
            if (deviceInfo == null) {
                deviceInfo = (Map) EmptyMap.INSTANCE;
            }
            for (Map.Entry<String, AvatarHandle> entry : deviceInfo.entrySet()) {
                String key = entry.getKey();
                AvatarHandle value = entry.getValue();
                if (value instanceof StringAttribute) {
                    builder.y(gb.f_2.a(AttributeType.STRING, key), ((StringAttribute) value).value);
                } else if (value instanceof BooleanAttribute) {
                    builder.y(gb.f_2.a(AttributeType.BOOLEAN, key), ((BooleanAttribute) value).value);
                } else if (value instanceof LongAttribute) {
                    builder.y(gb.f_2.a(AttributeType.LONG, key), ((LongAttribute) value).value);
                } else {
                    builder.y(gb.f_2.a(AttributeType.STRING, key), value.toString());
                }
            }
            Resource resource = defaultResource.merge(Resource.create(builder.v()));
            HttpExporterBuilder exporterBuilder = new HttpExporterBuilder("span", "http://localhost:4318/v1/traces");
            exporterBuilder.addConstantHeaders("User-Agent", "OTel-OTLP-Exporter-Java/1.46.0");
            // This replaces the localhost default given to the builder, so spans go to the remote
            // endpoint.
            exporterBuilder.setEndpoint("https://traces.example/v1/traces");
            exporterBuilder.addConstantHeaders("stream-name", "prod_traces");
            Objects.requireNonNull(TimeUnit.SECONDS, "unit");
            // 10 second export timeout
            exporterBuilder.timeoutNanos = 10000000000L;
            HttpExporter httpExporter = exporterBuilder.build();
            OtlpHttpSpanExporter spanExporter = new OtlpHttpSpanExporter(exporterBuilder, httpExporter);
            Logger providerLogger = SdkTracerProvider.logger;
            SdkTracerProviderBuilder providerBuilder = new SdkTracerProviderBuilder();
            providerBuilder.resource = resource;
            TraceIdSource ids = idGenerator;
            Objects.requireNonNull(ids, "idGenerator");
            providerBuilder.idsGenerator = ids;
            ConcurrentLinkedQueue pendingQueue = PendingExportQueue.pending;
            String host = null;
            String endpoint = "https://traces.example/v1/traces";
            // If the endpoint does not parse or has no host, the exporter is labelled "_OTHER".
            try {
                URI uri = new URI(endpoint);
                host = uri.getHost();
            } catch (Throwable unused) {
            }
            if (host == null) {
                host = "_OTHER";
            }
            TraceExporter externalExporter = new TraceExporter(host, spanExporter);
            Logger processorLogger = hd.c_2.w;
            ib.p_2 processorSetting = ib.g_2.u;
            hd.c_2 processor = new hd.c_2(externalExporter, processorSetting);
            providerBuilder.spanProcessors.add(processor);
            Clock clock = providerBuilder.clock;
            IdGenerator idsGenerator = providerBuilder.idsGenerator;
            Resource providerResource = providerBuilder.resource;
            ca_2 spanLimitsSupplier = providerBuilder.spanLimitsSupplier;
            Sampler sampler = providerBuilder.sampler;
            ArrayList spanProcessors = providerBuilder.spanProcessors;
            ma.m_2 tracerConfiguratorBuilder = providerBuilder.tracerConfiguratorBuilder;
            cd.q_2 tracerConfigurator = new cd.q_2(2, tracerConfiguratorBuilder);
            tracerProvider = new SdkTracerProvider(clock, idsGenerator, providerResource, spanLimitsSupplier, sampler, spanProcessors, tracerConfigurator);
            tracer = (Tracer) tracerProvider.v.m("example-jalrodor", version, fb.a_2.x);
            // Set only after the tracer is assigned, so a caller that sees initialized as true
            // also sees a tracer.
            initialized = true;
            Log.i("OtelTrace", "Initialized successfully - endpoint: " + endpoint + ", stream: " + "prod_traces");
        } catch (Throwable th) {
            Log.w("OtelTrace", "Failed to initialize: " + th.getMessage());
        }
    }

    /**
     * Starts a root "load_avatar" span at the given start time. On any failure it returns the
     * no-op sink, so callers never have to check for null.
     */
    public static final MetricsSink startLoadTrace(String avatarId, Map<String, ? extends Object> map, long startTimestamp) {
        Tracer current = tracer;
        if (current == null) {
            return noopTrace;
        }
        if (!initialized) {
            return noopTrace;
        }
        try {
            SpanBuilder spanBuilder = current.spanBuilder("load_avatar").setNoParent().j(startTimestamp);
            addAttribute(spanBuilder, "avatar_id", avatarId);
            addAttribute(spanBuilder, "session_id", ClientIdentity.session.getId());
            addAttribute(spanBuilder, "connection_id", ConnectionInfo.connectionId);
            addAttributes(spanBuilder, map);
            Span span = spanBuilder.startSpan();
            lb.a_2 context = lb.a_2.b.c(span);
            return new EventRecorder(current, context, span, 2);
        } catch (Throwable th) {
            Log.w("OtelTrace", "Failed to start load trace: " + th.getMessage());
            return noopTrace;
        }
    }

    /**
     * Same as startLoadTrace, but for the "sdk_init" span, and without an avatar id.
     */
    public static final MetricsSink startInitTrace(long startTimestamp, Map<String, ? extends Object> map) {
        Tracer current = tracer;
        if (current == null) {
            return noopTrace;
        }
        if (!initialized) {
            return noopTrace;
        }
        try {
            SpanBuilder spanBuilder = current.spanBuilder("sdk_init").setNoParent().j(startTimestamp);
            addAttribute(spanBuilder, "session_id", ClientIdentity.session.getId());
            addAttribute(spanBuilder, "connection_id", ConnectionInfo.connectionId);
            addAttributes(spanBuilder, map);
            Span span = spanBuilder.startSpan();
            lb.a_2 context = lb.a_2.b.c(span);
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
     * Integer values are widened to long attributes. Other types become strings, so a null value
     * throws here.
     */
    public static void addAttribute(SpanBuilder spanBuilder, String key, Object obj) {
        if (obj instanceof Long) {
            spanBuilder.setAttribute(gb.f_2.a(AttributeType.LONG, key), (Long) obj);
        } else if (obj instanceof Integer) {
            spanBuilder.setAttribute(gb.f_2.a(AttributeType.LONG, key), (long) ((Number) obj).intValue());
        } else if (obj instanceof Double) {
            spanBuilder.setAttribute(gb.f_2.a(AttributeType.DOUBLE, key), (Double) obj);
        } else if (obj instanceof Boolean) {
            spanBuilder.setAttribute(gb.f_2.a(AttributeType.BOOLEAN, key), (Boolean) obj);
        } else {
            spanBuilder.setAttribute(gb.f_2.a(AttributeType.STRING, key), obj.toString());
        }
    }

    /**
     * Records a finished child span with its own start and end times. Errors are swallowed so
     * tracing never breaks the caller.
     */
    public static final void recordSpan(Tracer spanTracer, lb.a_2 parentContext, String name, long startTimestamp, long endTimestamp, Map<String, ? extends Object> map, boolean failed) {
        try {
            SpanBuilder spanBuilder = spanTracer.spanBuilder(name).setParent(parentContext).j(startTimestamp);
            addAttributes(spanBuilder, map);
            Span span = spanBuilder.startSpan();
            // Status code 3 is set only for failed spans, before the span ends.
            if (failed) {
                span.d(3);
            }
            span.c(endTimestamp);
        } catch (Throwable unused) {
        }
    }
}
