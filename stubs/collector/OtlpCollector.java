package collector;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the OpenTelemetry collector the SDK exports to: a loopback OTLP/HTTP receiver for
 * POST /v1/traces, /v1/logs and /v1/metrics (protobuf bodies, and the JSON log sent when
 * initialisation fails). It records each request and answers 200, or the status a test sets; the
 * protobuf bodies are read back as field-number trees.
 */
public final class OtlpCollector extends Dispatcher implements Closeable {
    /** One request as received. */
    public static final class Request {
        public final String path;
        public final String contentType;
        public final String streamName;
        public final byte[] body;
        public final int status;

        Request(RecordedRequest r, int status) {
            this.status = status;
            this.path = r.getPath();
            this.contentType = r.getHeader("Content-Type");
            this.streamName = r.getHeader("stream-name");
            // The body is kept as sent. A gzip-encoded export is not inflated, as an OTLP
            // collector does, so decode cannot read it.
            this.body = r.getBody().readByteArray();
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** The status every request is answered with; a test may set an error to make sends fail. */
    public volatile int status = 200;
    private final MockWebServer server = new MockWebServer();

    public OtlpCollector() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** The base URL the exporters are pointed at. */
    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        if (!"POST".equals(request.getMethod())
                || !(path.equals("/v1/traces") || path.equals("/v1/logs") || path.equals("/v1/metrics"))) {
            return new MockResponse().setResponseCode(404);
        }
        int code = status;
        received.add(new Request(request, code));
        // An error status goes out with an empty body here, where an OTLP collector sends a
        // protobuf Status message.
        return new MockResponse().setResponseCode(code);
    }

    /**
     * The protobuf messages found under the field path in every body accepted on the given path:
     * (1, 2, 2) gives the spans, log records or metrics of an OTLP export request.
     */
    public List<Map<Integer, List<Object>>> messages(String path, int... fields) {
        List<Map<Integer, List<Object>>> found = new ArrayList<>();
        for (Request r : received) {
            if (r.status == 200 && r.path.equals(path) && "application/x-protobuf".equals(r.contentType)) {
                found.addAll(children(decode(r.body), fields));
            }
        }
        return found;
    }

    /** The sub-messages of a message under the field path. */
    public static List<Map<Integer, List<Object>>> children(Map<Integer, List<Object>> message, int... fields) {
        List<Map<Integer, List<Object>>> level = List.of(message);
        for (int field : fields) {
            List<Map<Integer, List<Object>>> next = new ArrayList<>();
            for (Map<Integer, List<Object>> m : level) {
                for (Object v : m.getOrDefault(field, List.of())) {
                    next.add(decode((byte[]) v));
                }
            }
            level = next;
        }
        return level;
    }

    /** A string field, or null. */
    public static String string(Map<Integer, List<Object>> message, int field) {
        List<Object> v = message.get(field);
        return v == null ? null : new String((byte[]) v.get(0), java.nio.charset.StandardCharsets.UTF_8);
    }

    /** A bytes field as lower-case hex (trace and span ids), or null. */
    public static String hex(Map<Integer, List<Object>> message, int field) {
        List<Object> v = message.get(field);
        if (v == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : (byte[]) v.get(0)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** The KeyValue list under the field as key to string, bool, int or double value. */
    public static Map<String, Object> attributes(Map<Integer, List<Object>> message, int field) {
        Map<String, Object> attrs = new LinkedHashMap<>();
        for (Map<Integer, List<Object>> kv : children(message, field)) {
            Map<Integer, List<Object>> any = children(kv, 2).get(0);
            // An empty string is sent as a value with no field set.
            Object value = any.containsKey(2) ? (Object) ((Long) any.get(2).get(0) != 0)
                    : any.containsKey(3) ? any.get(3).get(0)
                    : any.containsKey(4) ? (Object) Double.longBitsToDouble((Long) any.get(4).get(0))
                    : any.containsKey(1) ? string(any, 1) : "";
            attrs.put(string(kv, 1), value);
        }
        return attrs;
    }

    /** Field number to values: varints and fixed numbers as Long, length-delimited fields as bytes. */
    public static Map<Integer, List<Object>> decode(byte[] bytes) {
        Map<Integer, List<Object>> fields = new LinkedHashMap<>();
        try {
            CodedInputStream in = CodedInputStream.newInstance(bytes);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                Object value;
                switch (WireFormat.getTagWireType(tag)) {
                    case WireFormat.WIRETYPE_VARINT:
                        value = in.readInt64();
                        break;
                    case WireFormat.WIRETYPE_FIXED64:
                        value = in.readFixed64();
                        break;
                    case WireFormat.WIRETYPE_FIXED32:
                        value = (long) in.readFixed32();
                        break;
                    default:
                        value = in.readByteArray();
                }
                fields.computeIfAbsent(WireFormat.getTagFieldNumber(tag), k -> new ArrayList<>()).add(value);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return fields;
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
