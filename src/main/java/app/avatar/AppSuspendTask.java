package app.avatar;

import android.content.Context;
import android.provider.Settings;

import app.tasks.OptionsHolder;
import avatar.assets.AvatarAssetParser;
import avatar.assets.CharacterMeta;
import com.google.crypto.tink.internal.q_2;
import d1.Pool;
import app.config.ClientBuilder;
import app.config.Headers;
import app.config.HttpClient;
import app.config.HttpRequest;
import app.config.HttpUrl;
import app.config.Protocol;
import app.config.ResponseBody;
import app.config.UrlBuilder;
import g.HttpClientHolder;
import app.network.session.SocketListener;
import hf.TaskRunner;
import j.DateFormats;
import jf.RealCall;
import k3.StringFormat;
import ma.WebSocketCallback;
import me.CoroutineScope;
import na.EventEmitter;
import nd.Attribute;
import nd.ResultKt;
import nd.Unit;
import app.bridge.Preconditions;
import rd.Continuation;
import sf.WebSocketClient;
import td.SuspendLambda;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One coroutine body shared by four tasks, chosen by kind: 0 emits the first-render event, 1 opens
 * the driving websocket, 2 fetches avatar metadata, 3 reports whether a state is connected.
 */
public final class AppSuspendTask extends SuspendLambda implements Function2 {
    public final int kind;
    public Object target;

    public AppSuspendTask(Object obj, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each kind rebuilds itself around the same target; kind 3 instead takes the argument passed
     * in as its target.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new AppSuspendTask((RenderingSession) this.target, continuation, 0);
            case 1:
                return new AppSuspendTask((DrivingWebSocketClient) this.target, continuation, 1);
            case 2:
                return new AppSuspendTask((String) this.target, continuation, 2);
            default:
                AppSuspendTask appSuspendTask = new AppSuspendTask(2, continuation);
                appSuspendTask.target = obj;
                return appSuspendTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ResultKt.throwOnFailure(obj);
                    EventEmitter listener = ((RenderingSession) this.target).listener;
                    if (listener != null) {
                        Map map = Collections.singletonMap("type", "onFirstRendering");
                        listener.emit(map);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    DrivingWebSocketClient drivingWebSocketClient = (DrivingWebSocketClient) this.target;
                    // The socket id goes into the query string, so the server ties this connection
                    // to that id.
                    String url = "wss://" + AvatarSdk.getHost() + "/v2/driveningress/websocket?id=" + drivingWebSocketClient.getSocketId();
                    OptionsHolder optionsHolder = new OptionsHolder();
                    optionsHolder.url(url);
                    optionsHolder.header("X-Session-Key", AvatarSdk.clientId);
                    Context context = drivingWebSocketClient.context;
                    String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    optionsHolder.header("X-Device-ID", deviceId);
                    optionsHolder.header("X-App-ID", AvatarSdk.appId);
                    q_2 build = optionsHolder.build();
                    // Timing is reset before the connect starts, so later frame-timing reads
                    // measure this attempt and not an earlier one.
                    drivingWebSocketClient.connectStartedAt = System.currentTimeMillis();
                    drivingWebSocketClient.lastFrameAt = 0L;
                    HttpClient value = (HttpClient) HttpClientHolder.lazy.getValue();
                    SocketListener socketListener = new SocketListener(2, drivingWebSocketClient);
                    value.getClass();
                    WebSocketClient webSocketClient = new WebSocketClient(TaskRunner.INSTANCE, build, socketListener, new Random(), value.pingIntervalMillis, value.readTimeoutMillis);
                    // A caller-supplied extensions header is refused, because the client sets its
                    // own permessage-deflate value below.
                    if (((Headers) build.d).get("Sec-WebSocket-Extensions") == null) {
                        ClientBuilder newBuilder = value.newBuilder();
                        newBuilder.eventListenerFactory = new Pool(25);
                        List protocols = WebSocketClient.PROTOCOLS;
                        ArrayList list = new ArrayList<>(protocols);
                        Protocol priorKnowledge = Protocol.H2_PRIOR_KNOWLEDGE;
                        // These protocol checks run in order; the first one that fails stops the
                        // connect and the task returns null.
                        if (!list.contains(priorKnowledge) && !list.contains(Protocol.HTTP_1_1)) {
                            Pool.illegalArgument("protocols must contain h2_prior_knowledge or http/1.1: ", list);
                            return null;
                        }
                        if (list.contains(priorKnowledge) && list.size() > 1) {
                            Pool.illegalArgument("protocols containing h2_prior_knowledge cannot use other protocols: ", list);
                            return null;
                        }
                        if (list.contains(Protocol.HTTP_1_0)) {
                            Pool.illegalArgument("protocols must not contain http/1.0: ", list);
                            return null;
                        }
                        if (list.contains(null)) {
                            Preconditions.fail("protocols must not contain null");
                            return null;
                        }
                        // SPDY_3 is dropped from the list, so a list that differs only by it still
                        // counts as a protocol change.
                        list.remove(Protocol.SPDY_3);
                        // A changed protocol list clears the route cache, so routes made for the
                        // old protocols are not reused.
                        if (!list.equals(newBuilder.protocols)) {
                            newBuilder.routeDatabase = null;
                        }
                        newBuilder.protocols = Collections.unmodifiableList(list);
                        HttpClient upgradeClient = new HttpClient(newBuilder);
                        OptionsHolder newBuilder2 = build.n();
                        newBuilder2.header("Upgrade", "websocket");
                        newBuilder2.header("Connection", "Upgrade");
                        newBuilder2.header("Sec-WebSocket-Key", webSocketClient.key);
                        newBuilder2.header("Sec-WebSocket-Version", "13");
                        newBuilder2.header("Sec-WebSocket-Extensions", "permessage-deflate");
                        q_2 build2 = newBuilder2.build();
                        // The third argument marks this call as a websocket upgrade; the reply is
                        // handled by the enqueued callback.
                        RealCall realCall = new RealCall(upgradeClient, build2, true);
                        webSocketClient.call = realCall;
                        realCall.enqueue(new WebSocketCallback(13, webSocketClient, build2));
                    } else {
                        webSocketClient.fail(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
                    }
                    // The socket is stored whether the handshake started or failed at once, so
                    // later code always finds the client that owns the attempt.
                    drivingWebSocketClient.webSocket = webSocketClient;
                    return Boolean.TRUE;
                }
                case 2: {
                    LogLevel errorLevel = LogLevel.ERROR;
                    NamedEntity networkFailed = AvatarNetworkException.NETWORK_FAILED;
                    String avatarId = (String) this.target;
                    ResultKt.throwOnFailure(obj);
                    StringBuilder sb = new StringBuilder();
                    String baseUrl = AvatarSdk.apiBaseUrlOverride;
                    String url = StringFormat.appendThree(sb, baseUrl == null ? "https://".concat(AvatarSdk.getHost()) : baseUrl, "/v2/avatar/", avatarId);
                    String traceId = DateFormats.newTraceId();
                    AvatarLogger.INSTANCE.debug("Manager", "Fetching metadata from: " + url + " (trace_id=" + traceId + ")");
                    OptionsHolder optionsHolder2 = new OptionsHolder();
                    optionsHolder2.url(url);
                    optionsHolder2.header("x-sp-trace-id", traceId);
                    q_2 request = optionsHolder2.build();
                    HttpUrl httpUrl = null;
                    // The URL is parsed only to get the host for metrics; if parsing fails the
                    // host is recorded as null and the fetch still goes ahead.
                    try {
                        UrlBuilder urlBuilder = new UrlBuilder();
                        urlBuilder.parse(null, url);
                        httpUrl = urlBuilder.build();
                    } catch (IllegalArgumentException unused) {
                    }
                    String host = httpUrl != null ? httpUrl.host : null;
                    long nanoTime = System.nanoTime();
                    HttpRequest execute;
                    try {
                        HttpClient client = (HttpClient) HttpClientHolder.lazy.getValue();
                        client.getClass();
                        execute = new RealCall(client, request, false).execute();
                    } catch (CancellationException cancellation) {
                        AvatarLogger avatarLogger = AvatarLogger.INSTANCE;
                        AvatarLogger.INSTANCE.debug("Manager", StringFormat.concat("Fetch avatar ", avatarId, " metadata cancelled"));
                        avatarLogger.logEvent(LogLevel.ALL, "fetch_avatar_metadata_cancelled", new Attribute[]{new Attribute("avatar_id", avatarId), new Attribute("trace_id", traceId)}, false);
                        throw cancellation;
                    } catch (Exception failure) {
                        // The elapsed time is converted from nanoseconds to milliseconds; a null
                        // status code marks a request that got no response.
                        OtelMetrics.recordRequest("/v2/avatar/{id}", "GET", (System.nanoTime() - nanoTime) / 1000000, null, host);
                        AvatarLogger.INSTANCE.record(errorLevel, "fetch_avatar_metadata_failed", new Attribute[]{new Attribute("description", failure.toString()), new Attribute("avatar_id", avatarId), new Attribute("trace_id", traceId)}, false);
                        AvatarException exception = new AvatarException(networkFailed, networkFailed.getName());
                        exception.initCause(failure);
                        throw exception;
                    }
                    int code = execute.code;
                    OtelMetrics.recordRequest("/v2/avatar/{id}", "GET", (System.nanoTime() - nanoTime) / 1000000, new Integer(code), host);
                    ResponseBody responseBody = execute.body;
                    // The body is read in full before close, because the stream cannot be read
                    // after the response is closed.
                    String string = responseBody != null ? responseBody.string() : "";
                    execute.close();
                    if (execute.isSuccessful()) {
                        try {
                            // A 2xx reply can still carry an "errors" array; its first entry is
                            // turned into a network error, using detail, then title, then message
                            // as the text.
                            JSONArray optJSONArray = new JSONObject(string).optJSONArray("errors");
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                JSONObject jSONObject = optJSONArray.getJSONObject(0);
                                String optString = jSONObject.optString("detail", "");
                                if (optString.length() == 0) {
                                    optString = jSONObject.optString("title", "");
                                }
                                if (optString.length() == 0) {
                                    optString = jSONObject.optString("message", "Unknown server error");
                                }
                                throw new AvatarException(networkFailed, "HTTP " + jSONObject.optInt("status", 0) + ": " + optString);
                            }
                        } catch (AvatarException e) {
                            throw e;
                        } catch (Exception unused2) {
                        }
                        try {
                            CharacterMeta meta = AvatarAssetParser.parse(string, avatarId);
                            return new Attribute(meta, traceId);
                        } catch (Exception decodeFailure) {
                            AvatarLogger avatarLogger = AvatarLogger.INSTANCE;
                            AvatarLogger.INSTANCE.error("Manager", StringFormat.startBuilder("Failed to decode metadata for avatar ", avatarId, ": ").append(decodeFailure.getMessage()).toString(), null);
                            avatarLogger.logEvent(errorLevel, "fetch_avatar_metadata_failed", new Attribute[]{new Attribute("description", "Decode failed: " + decodeFailure.getMessage()), new Attribute("avatar_id", avatarId), new Attribute("trace_id", traceId)}, false);
                            NamedEntity invalidAvatar = AvatarDataException.INVALID_AVATAR;
                            AvatarException exception = new AvatarException(invalidAvatar, invalidAvatar.getName());
                            exception.initCause(decodeFailure);
                            throw exception;
                        }
                    }
                    // Replies that are not 2xx become a network error that includes the status
                    // code and the raw body.
                    AvatarLogger.INSTANCE.record(errorLevel, "fetch_avatar_metadata_failed", new Attribute[]{new Attribute("description", "HTTP " + code + ": " + string), new Attribute("avatar_id", avatarId), new Attribute("trace_id", traceId)}, false);
                    throw new AvatarException(networkFailed, "HTTP " + code + ": " + string);
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    // Kind 3 returns TRUE only when the state is Connected.
                    if (!((f0.State) this.target instanceof f0.Connected)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Kind 1 returns TRUE from here no matter what the connect step returned.
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
            case 2:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AppSuspendTask) create((f0.State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * This constructor is used only for kind 3; the arity is passed through unchanged.
     */
    public AppSuspendTask(int i, Continuation continuation) {
        super(i, continuation);
        this.kind = 3;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
