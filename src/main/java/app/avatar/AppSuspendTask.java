/*
 * Runs one of four coroutine bodies chosen by kind: posting a first-render event to an audio
 * session's event sink, opening the driving websocket for a connection, fetching and parsing an
 * avatar's metadata over HTTP, or testing whether a datastore state holds data. invoke builds a
 * fresh instance through create and then runs invokeSuspend with Unit, so each call starts from
 * the captured target. Kinds 0 to 2 carry their target from construction; kind 3 gets its target
 * from the argument passed to create. Any throwable from a body propagates unchanged through
 * sneakyThrow.
 */
package app.avatar;

import android.content.Context;
import android.provider.Settings;

import avatar.assets.AvatarAssetParser;
import avatar.assets.CharacterMeta;
import network.ClientHolder;
import app.network.session.SocketListener;
import androidx.datastore.core.Data;
import androidx.datastore.core.State;
import io.flutter.plugin.common.EventChannel;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AppSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body: 0 audio session event, 1 websocket connect, 2 metadata fetch, 3 datastore
     * state check.
     */
    public final int kind;
    /**
     * Subject of the body; its expected type depends on kind, and for kind 3 it is set from the
     * argument given to create.
     */
    public Object target;

    public AppSuspendTask(Object obj, Continuation continuation, int i) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, continuation);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds 0 to 2 ignore obj and copy the current target, so the new instance repeats the
        // same work; kind 3 takes obj as the state to test.
        switch (this.kind) {
            case 0:
                return new AppSuspendTask((AudioSession) this.target, continuation, 0);
            case 1:
                return new AppSuspendTask((ConnectionState) this.target, continuation, 1);
            case 2:
                return new AppSuspendTask((String) this.target, continuation, 2);
            default:
                // This constructor fixes kind at 3 whatever arity is passed.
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
                    // Rethrows if the coroutine was resumed with a failure, before any work
                    // starts.
                    ResultKt.throwOnFailure(obj);
                    EventChannel.EventSink listener = ((AudioSession) this.target).listener;
                    // With no sink attached the event is dropped and the body still finishes
                    // normally.
                    if (listener != null) {
                        Map map = Collections.singletonMap("type", "onFirstRendering");
                        listener.success(map);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(obj);
                    ConnectionState drivingWebSocketClient = (ConnectionState) this.target;
                    String wsBaseUrl = AvatarSdk.apiBaseUrlOverride;
                    String url = (wsBaseUrl == null ? "wss://" + AvatarSdk.INSTANCE.getApiHost() : wsBaseUrl) + "/v2/driveningress/websocket?id=" + drivingWebSocketClient.getSocketId();
                    Request.Builder optionsHolder = new Request.Builder();
                    optionsHolder.url(url);
                    optionsHolder.header("X-Session-Key", AvatarSdk.clientId);
                    Context context = drivingWebSocketClient.context;
                    // Reads the Android secure-settings device id, sent below as X-Device-ID.
                    String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    optionsHolder.header("X-Device-ID", deviceId);
                    optionsHolder.header("X-App-ID", AvatarSdk.appId);
                    Request build = optionsHolder.build();
                    // Timestamps are reset before the socket is created, so any listener callback
                    // sees this attempt's start time and no earlier activity.
                    drivingWebSocketClient.setConnectStartMillis(System.currentTimeMillis());
                    drivingWebSocketClient.setLastActivityMillis(0L);
                    OkHttpClient value = ClientHolder.client.getValue();
                    // The listener is built with the connection state so socket events are
                    // delivered back to it.
                    SocketListener socketListener = new SocketListener(2, drivingWebSocketClient);
                    WebSocket webSocketClient = value.newWebSocket(build, socketListener);
                    drivingWebSocketClient.setWebSocket(webSocketClient);
                    // TRUE only means the connect was started; OkHttp's newWebSocket returns
                    // before the handshake completes.
                    return Boolean.TRUE;
                }
                case 2: {
                    LogLevel errorLevel = LogLevel.ERROR;
                    NamedEntity networkFailed = AvatarNetworkException.NETWORK_FAILED;
                    String avatarId = (String) this.target;
                    ResultKt.throwOnFailure(obj);
                    StringBuilder sb = new StringBuilder();
                    String baseUrl = AvatarSdk.apiBaseUrlOverride;
                    String url = sb.append(baseUrl == null ? "https://".concat(AvatarSdk.INSTANCE.getApiHost()) : baseUrl).append("/v2/avatar/").append(avatarId).toString();
                    // A random UUID without its four hyphens leaves 32 hex characters, sent as
                    // x-sp-trace-id and attached to every log record below.
                    String traceId = UUID.randomUUID().toString().replace("-", "");
                    AvatarLogger.INSTANCE.debug("Manager", "Fetching metadata from: " + url + " (trace_id=" + traceId + ")");
                    Request.Builder optionsHolder2 = new Request.Builder();
                    optionsHolder2.url(url);
                    optionsHolder2.header("x-sp-trace-id", traceId);
                    Request request = optionsHolder2.build();
                    HttpUrl httpUrl = null;
                    // Parsed only to get the host for metrics; a malformed URL leaves host null
                    // instead of failing here.
                    try {
                        httpUrl = HttpUrl.get(url);
                    } catch (IllegalArgumentException unused) {
                    }
                    String host = httpUrl != null ? httpUrl.host() : null;
                    long nanoTime = System.nanoTime();
                    Response execute;
                    // execute blocks the current thread until the response arrives or the call
                    // fails.
                    try {
                        OkHttpClient client = ClientHolder.client.getValue();
                        client.getClass();
                        execute = client.newCall(request).execute();
                    } catch (CancellationException cancellation) {
                        AvatarLogger avatarLogger = AvatarLogger.INSTANCE;
                        AvatarLogger.INSTANCE.debug("Manager", "Fetch avatar " + avatarId + " metadata cancelled");
                        avatarLogger.record(LogLevel.ALL, "fetch_avatar_metadata_cancelled", new Pair[]{new Pair("avatar_id", avatarId), new Pair("trace_id", traceId)}, false);
                        throw cancellation;
                    } catch (Exception failure) {
                        // Transport failures record the request with a null status code; duration
                        // is nanoseconds divided by 1,000,000, so 250,000,000 ns is recorded as
                        // 250 ms.
                        OtelMetrics.recordRequest("/v2/avatar/{id}", "GET", (System.nanoTime() - nanoTime) / 1000000, null, host);
                        AvatarLogger.INSTANCE.record(errorLevel, "fetch_avatar_metadata_failed", new Pair[]{new Pair("description", failure.toString()), new Pair("avatar_id", avatarId), new Pair("trace_id", traceId)}, false);
                        // The original exception stays reachable as the cause.
                        AvatarException exception = new AvatarException(networkFailed, networkFailed.getName());
                        exception.initCause(failure);
                        throw exception;
                    }
                    int code = execute.code();
                    OtelMetrics.recordRequest("/v2/avatar/{id}", "GET", (System.nanoTime() - nanoTime) / 1000000, new Integer(code), host);
                    ResponseBody responseBody = execute.body();
                    // The whole body is read into a string before the response is closed; a
                    // missing body counts as empty.
                    String string = responseBody != null ? responseBody.string() : "";
                    execute.close();
                    if (execute.isSuccessful()) {
                        try {
                            // A successful status can still carry a JSON errors array; its first
                            // entry turns the call into a failure.
                            JSONArray optJSONArray = new JSONObject(string).optJSONArray("errors");
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                JSONObject jSONObject = optJSONArray.getJSONObject(0);
                                // Message priority is detail, then title, then message, then a
                                // fixed fallback; e.g. {"status":404,"title":"Not found"} gives
                                // "HTTP 404: Not found", and a missing status prints 0.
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
                        // A body that is not a JSON object falls through to decoding, since those
                        // parse errors are ignored above.
                        try {
                            // Returns the parsed metadata paired with the trace id used for this
                            // request.
                            CharacterMeta meta = AvatarAssetParser.parse(string, avatarId);
                            return new Pair(meta, traceId);
                        } catch (Exception decodeFailure) {
                            AvatarLogger avatarLogger = AvatarLogger.INSTANCE;
                            AvatarLogger.INSTANCE.error("Manager", new StringBuilder("Failed to decode metadata for avatar ").append(avatarId).append(": ").append(decodeFailure.getMessage()).toString(), null);
                            avatarLogger.record(errorLevel, "fetch_avatar_metadata_failed", new Pair[]{new Pair("description", "Decode failed: " + decodeFailure.getMessage()), new Pair("avatar_id", avatarId), new Pair("trace_id", traceId)}, false);
                            // Decode failures are reported as invalid avatar data, not as network
                            // failures.
                            NamedEntity invalidAvatar = AvatarDataException.INVALID_AVATAR;
                            AvatarException exception = new AvatarException(invalidAvatar, invalidAvatar.getName());
                            exception.initCause(decodeFailure);
                            throw exception;
                        }
                    }
                    // Reached for any non-2xx status; the full response body goes into both the
                    // log record and the exception message.
                    AvatarLogger.INSTANCE.record(errorLevel, "fetch_avatar_metadata_failed", new Pair[]{new Pair("description", "HTTP " + code + ": " + string), new Pair("avatar_id", avatarId), new Pair("trace_id", traceId)}, false);
                    throw new AvatarException(networkFailed, "HTTP " + code + ": " + string);
                }
                default:
                    ResultKt.throwOnFailure(obj);
                    // TRUE only when the state is a Data instance; any other State gives FALSE.
                    if (!((State) this.target instanceof Data)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call creates a fresh instance for the given arguments and runs it at once with Unit as
     * the resume value. Kind 1 returns TRUE whatever its body returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Boolean.TRUE;
            case 2:
                return ((AppSuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                // Kind 3 casts the first argument to State rather than CoroutineScope, since it
                // becomes the target.
                return ((AppSuspendTask) create((State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public AppSuspendTask(int i, Continuation continuation) {
        // Arity comes from the caller; target stays null until create assigns it.
        super(i, continuation);
        this.kind = 3;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown with its own
        // type; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
