// Stands in for the analytics SDK's service on loopback (not rebuilt): records each request (the batch posts
// gunzipped), answers the remote config (hasFeatureFlags while flags are set) and the flags request from the
// tables a test or the start example sets,
// and a batch post 200, or 503 while failBatches counts down. Point the setup map's host at url().
package backend;

import com.google.gson.Gson;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class AnalyticsServer extends Dispatcher implements Closeable {
    /** One request as received, with the status it was answered. */
    public static final class Request {
        public final String path;
        public final Headers headers;
        public final String body;
        public final int status;

        Request(RecordedRequest r, String body, int status) {
            this.path = r.getPath();
            this.headers = r.getHeaders();
            this.body = body;
            this.status = status;
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    /** The remote config (`/array/<key>/config`) and the flags (`/flags/`) answered. */
    public final Map<String, Object> remoteConfig = new ConcurrentHashMap<>();
    public final Map<String, Object> flags = new ConcurrentHashMap<>();
    /** How many batch posts are still answered 503. */
    public final AtomicInteger failBatches = new AtomicInteger();
    private final MockWebServer server = new MockWebServer();

    public AnalyticsServer() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getPort();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        String path = request.getPath();
        String body;
        try {
            body = "gzip".equals(request.getHeader("Content-Encoding"))
                    ? new String(new GZIPInputStream(request.getBody().inputStream()).readAllBytes())
                    : request.getBody().readUtf8();
        } catch (IOException e) {
            return new MockResponse().setResponseCode(400);
        }
        Map<String, Object> config = new java.util.HashMap<>(remoteConfig);
        config.put("hasFeatureFlags", !flags.isEmpty());
        Object answer = path.startsWith("/array/") ? config
                : path.startsWith("/flags/") ? Map.of("featureFlags", flags, "featureFlagPayloads", Map.of())
                : path.equals("/batch") ? Map.of() : null;
        int status = answer == null ? 404 : path.equals("/batch") && failBatches.getAndUpdate(n -> Math.max(0, n - 1)) > 0 ? 503 : 200;
        received.add(new Request(request, body, status));
        return new MockResponse().setResponseCode(status).setBody(new Gson().toJson(answer));
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
