package backend;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the product's REST API on loopback: {@code GET /v2/avatar/{id}} answers the avatar-asset
 * JSON built from the files an avatar holds here, {@code GET /files/{id}/{name}} serves those files, and an
 * unknown id or file gets 404 with a JSON:API {@code errors} body. File names give the JSON slots:
 * shape.pb, sd.ply, sd.ply.gz (xrResource), idle.pb, fallback.pb, anim_NAME.pb (custom animation NAME).
 * {@code GET /v2/region?app_id=} answers the app's region from {@link #regions}, {@code GET /v2/time} this
 * server's clock. Point the SDK at it with {@code AvatarSdk.apiBaseUrlOverride = server.start()}.
 */
public final class AvatarRestServer extends Dispatcher {
    public static final class Avatar {
        public volatile String version = "1";
        public volatile String updatedAt = "2025-01-01T00:00:00Z";
        public final List<String> compatibilityFlags = new ArrayList<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        /** When set, answered as the description instead of the built JSON. */
        public volatile String rawDescription;
    }

    public final MockWebServer server = new MockWebServer();
    public final Map<String, Avatar> avatars = new ConcurrentHashMap<>();
    /** The region each app id is assigned (an app not listed gets 404). */
    public final Map<String, String> regions = new ConcurrentHashMap<>();
    /** Delay before each file body, so a load can be caught in flight. */
    public volatile long fileDelayMs;
    private String base;

    /** Starts on 127.0.0.1 and returns the base URL. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        base = "http://127.0.0.1:" + server.getPort();
        return base;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        long receivedAt = System.currentTimeMillis();
        String[] path = request.getPath().split("\\?")[0].split("/");
        try {
            String app = request.getRequestUrl().queryParameter("app_id");
            if (path.length == 3 && path[1].equals("v2") && path[2].equals("region") && app != null && regions.containsKey(app)) {
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody(new JSONObject().put("region", new JSONObject().put("endpoint", regions.get(app))).toString());
            }
            if (path.length == 3 && path[1].equals("v2") && path[2].equals("time")) {
                JSONObject sync = new JSONObject().put("serverReceiveMs", receivedAt).put("serverSendMs", System.currentTimeMillis());
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(new JSONObject().put("timeSync", sync).toString());
            }
            if (path.length == 4 && path[1].equals("v2") && path[2].equals("avatar") && avatars.containsKey(path[3])) {
                Avatar avatar = avatars.get(path[3]);
                String body = avatar.rawDescription != null ? avatar.rawDescription : describe(path[3], avatar);
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
            }
            if (path.length == 4 && path[1].equals("files") && avatars.containsKey(path[2])) {
                byte[] bytes = avatars.get(path[2]).files.get(path[3]);
                if (bytes != null) {
                    return new MockResponse().setBody(new Buffer().write(bytes)).setBodyDelay(fileDelayMs, TimeUnit.MILLISECONDS);
                }
            }
            JSONObject error = new JSONObject().put("status", 404).put("title", "Not Found")
                    .put("detail", "No resource at " + request.getPath());
            return new MockResponse().setResponseCode(404).setHeader("Content-Type", "application/vnd.api+json")
                    .setBody(new JSONObject().put("errors", new JSONArray().put(error)).toString());
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
    }

    private String describe(String id, Avatar avatar) throws JSONException {
        JSONObject gs = new JSONObject().put("resource", resource(id, "sd.ply"));
        if (avatar.files.containsKey("sd.ply.gz")) gs.put("xrResource", resource(id, "sd.ply.gz"));
        JSONObject animations = new JSONObject().put("frameIdle", holder(id, "idle.pb"));
        if (avatar.files.containsKey("fallback.pb")) animations.put("frameFallback", holder(id, "fallback.pb"));
        JSONArray custom = new JSONArray();
        for (String name : avatar.files.keySet()) {
            if (name.startsWith("anim_") && name.endsWith(".pb")) {
                custom.put(new JSONObject().put("name", name.substring(5, name.length() - 3)).put("resource", resource(id, name)));
            }
        }
        animations.put("customAnimations", custom);
        return new JSONObject()
                .put("version", avatar.version)
                .put("updatedAt", avatar.updatedAt)
                .put("compatibilityFlags", new JSONArray(avatar.compatibilityFlags))
                .put("models", new JSONObject().put("shape", holder(id, "shape.pb")).put("gs", gs))
                .put("animations", animations)
                .put("camera", new JSONObject().put("fovXRadians", 0.6).put("fovYRadians", 0.8).put("translationZ", 2.0))
                .put("transform", new JSONObject().put("scale", 1.0))
                .toString();
    }

    private JSONObject holder(String id, String name) throws JSONException {
        return new JSONObject().put("resource", resource(id, name));
    }

    private JSONObject resource(String id, String name) throws JSONException {
        return new JSONObject().put("type", name.substring(name.indexOf('.') + 1)).put("local", name)
                .put("remote", base + "/files/" + id + "/" + name);
    }
}
