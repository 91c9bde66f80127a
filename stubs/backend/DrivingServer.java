package backend;

import ai.vallavex.jalrodor.model.driveningress.v2.AudioFormat;
import ai.vallavex.jalrodor.model.driveningress.v2.ClientAudioInput;
import ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSession;
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation;
import ai.vallavex.jalrodor.model.driveningress.v2.Flame;
import ai.vallavex.jalrodor.model.driveningress.v2.Message;
import ai.vallavex.jalrodor.model.driveningress.v2.MessageType;
import ai.vallavex.jalrodor.model.driveningress.v2.ServerConfirmSession;
import ai.vallavex.jalrodor.model.driveningress.v2.ServerResponseAnimation;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * Stands in for the product's driving server on loopback: {@code /v2/driveningress/websocket} upgrades to a
 * WebSocket of protobuf {@code Message}s. ClientConfigureSession is confirmed with a new connection id; each
 * request's ClientAudioInput is answered with ServerResponseAnimation keyframes at 25 per second of the audio
 * received (PCM s16le at the configured rate, or Ogg/raw Opus packets timed from their TOC byte), the last
 * marked end. The handshake is refused with 400 without a session key or with one never issued, and 401 with
 * an expired one. Audio is billed: the account starts with no balance and a session is closed with 4001
 * while it has none; only {@link #creditBalance} adds to it. Further closes: 4003 past the concurrent
 * connection limit of an app, 4002 past the session duration limit, 4010 when its key is revoked, 1012 on
 * {@link #restart}. Other paths go to {@link #fallback} (e.g. the REST stand-in) or get 404.
 * Point the SDK at it with {@code AvatarSdk.apiBaseUrlOverride = server.start()}.
 */
public final class DrivingServer extends Dispatcher {
    public final MockWebServer server = new MockWebServer();
    public volatile Dispatcher fallback;
    /** Open sessions allowed per app id. */
    public volatile int concurrentLimit = 1;
    /** Longest session in ms; 0 for no limit. */
    public volatile long sessionLimitMs;
    /** Time the handshake answer takes, as over a network (loopback answers at once). */
    public volatile long handshakeDelayMs = 20;
    /** Every message received, in order, and the close codes clients sent. */
    public final List<Message> received = new CopyOnWriteArrayList<>();
    public final List<Integer> clientCloseCodes = new CopyOnWriteArrayList<>();
    private final AtomicLong balanceMs = new AtomicLong();
    private final Map<String, Boolean> keys = new ConcurrentHashMap<>();
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();

    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getLoopbackAddress(), 0);
        return "http://127.0.0.1:" + server.getPort();
    }

    /** A new session key, as the app's backend would hand one out. */
    public String issueSessionKey() {
        String key = UUID.randomUUID().toString();
        keys.put(key, true);
        return key;
    }

    /** The key stops working: new handshakes get 401, open sessions on it are closed with 4010. */
    public void revokeSessionKey(String key) {
        keys.put(key, false);
        for (Session s : sessions) if (s.key.equals(key)) s.close(4010, "Authentication failure");
    }

    /** Adds audio time (ms) the account may use. */
    public void creditBalance(long audioMs) {
        balanceMs.addAndGet(audioMs);
    }

    public long balanceMs() {
        return balanceMs.get();
    }

    /** Closes every open session with 1012 (service restart). */
    public void restart() {
        for (Session s : sessions) s.close(1012, "Service restart");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        String path = request.getPath().split("\\?")[0];
        if (!path.equals("/v2/driveningress/websocket")) {
            Dispatcher next = fallback;
            return next != null ? next.dispatch(request) : new MockResponse().setHeadersDelay(handshakeDelayMs, TimeUnit.MILLISECONDS).setResponseCode(404);
        }
        String key = request.getHeader("X-Session-Key");
        Boolean valid = key == null ? null : keys.get(key);
        MockResponse answer = new MockResponse().setHeadersDelay(handshakeDelayMs, TimeUnit.MILLISECONDS);
        if (valid == null) return answer.setResponseCode(400).setBody("invalid session key");
        if (!valid) return answer.setResponseCode(401).setBody("session key expired");
        String appId = request.getHeader("X-App-ID");
        return answer.withWebSocketUpgrade(new Session(key, appId == null ? "" : appId));
    }

    private final class Session extends WebSocketListener {
        final String key;
        final String appId;
        final long openedAt = System.currentTimeMillis();
        WebSocket socket;
        String connectionId;
        int sampleRate = 16000;
        boolean opus;
        // Per request: samples received (at sampleRate, or 48 kHz for Opus) and frames sent.
        final Map<String, long[]> requests = new HashMap<>();

        Session(String key, String appId) {
            this.key = key;
            this.appId = appId;
        }

        void close(int code, String reason) {
            sessions.remove(this);
            if (socket != null) socket.close(code, reason);
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            int open = 0;
            for (Session s : sessions) if (s.appId.equals(appId)) open++;
            sessions.add(this);
            if (balanceMs.get() <= 0) close(4001, "Insufficient balance");
            else if (open >= concurrentLimit) close(4003, "Concurrent connection limit exceeded");
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            clientCloseCodes.add(code);
            sessions.remove(this);
            webSocket.close(code, reason);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            Message message;
            try {
                message = Message.parseFrom(bytes.toByteArray());
            } catch (IOException e) {
                return;
            }
            received.add(message);
            if (message.hasClientConfigureSession()) {
                ClientConfigureSession configure = message.getClientConfigureSession();
                opus = configure.getAudioFormat() == AudioFormat.AUDIO_FORMAT_OGG_OPUS;
                sampleRate = opus ? 48000 : configure.getSampleRate();
                connectionId = UUID.randomUUID().toString();
                send(Message.newBuilder().setType(MessageType.MESSAGE_SERVER_CONFIRM_SESSION)
                        .setServerConfirmSession(ServerConfirmSession.newBuilder().setConnectionId(connectionId)).build());
            } else if (message.hasClientAudioInput() && connectionId != null) {
                answer(message.getClientAudioInput());
            }
        }

        private void answer(ClientAudioInput input) {
            if (sessionLimitMs > 0 && System.currentTimeMillis() - openedAt > sessionLimitMs) {
                close(4002, "Session timeout");
                return;
            }
            byte[] audio = input.getAudio().toByteArray();
            long[] state = requests.computeIfAbsent(input.getReqId(), k -> new long[2]);
            long samples = opus ? opusSamples(audio) : audio.length / 2;
            state[0] += samples;
            if (balanceMs.addAndGet(-samples * 1000 / sampleRate) < 0) {
                close(4001, "Insufficient balance");
                return;
            }
            // Frames due so far at 25 per second; the end rounds the last partial frame up.
            long due = input.getEnd() ? (state[0] * 25 + sampleRate - 1) / sampleRate : state[0] * 25 / sampleRate;
            int count = (int) (due - state[1]);
            if (count <= 0 && !input.getEnd()) return;
            FlameAnimation.Builder animation = FlameAnimation.newBuilder();
            for (int i = 0; i < count; i++) animation.addKeyframes(frame(audio, opus, i, count));
            state[1] = due;
            send(Message.newBuilder().setType(MessageType.MESSAGE_SERVER_RESPONSE_ANIMATION)
                    .setServerResponseAnimation(ServerResponseAnimation.newBuilder().setConnectionId(connectionId)
                            .setReqId(input.getReqId()).setEnd(input.getEnd()).setAnimation(animation)).build());
            if (input.getEnd()) requests.remove(input.getReqId());
        }

        private void send(Message message) {
            socket.send(ByteString.of(message.toByteArray()));
        }
    }

    /** A keyframe whose jaw opens with the loudness of its share of the chunk (PCM) or of the chunk (Opus). */
    static Flame frame(byte[] audio, boolean opus, int index, int count) {
        double level;
        if (opus) {
            level = Math.min(1.0, audio.length / 400.0);
        } else {
            int from = audio.length / 2 * index / count, to = audio.length / 2 * (index + 1) / count;
            double sum = 0;
            for (int i = from; i < to; i++) {
                short v = (short) ((audio[2 * i] & 0xFF) | (audio[2 * i + 1] << 8));
                sum += (double) v * v;
            }
            level = to > from ? Math.min(1.0, Math.sqrt(sum / (to - from)) / 8000.0) : 0;
        }
        Flame.Builder f = Flame.newBuilder();
        for (int i = 0; i < 3; i++) f.addTranslation(0f).addRotation(0f).addNeckPose(0f);
        f.addJawPose((float) (0.3 * level)).addJawPose(0f).addJawPose(0f);
        for (int i = 0; i < 6; i++) f.addEyePose(0f);
        f.addEyeLid(0f).addEyeLid(0f);
        for (int i = 0; i < 100; i++) f.addExpression(i == 0 ? (float) level : 0f);
        return f.build();
    }

    /** 48 kHz samples in Ogg pages (all their audio packets) or in one raw Opus packet. */
    static long opusSamples(byte[] data) {
        if (data.length < 4 || data[0] != 'O' || data[1] != 'g' || data[2] != 'g' || data[3] != 'S') return packetSamples(data, 0, data.length);
        long total = 0;
        int i = 0;
        while (i + 27 <= data.length) {
            int segs = data[i + 26] & 0xFF, pos = i + 27 + segs, start = pos;
            for (int s = 0; s < segs && i + 27 + s < data.length; s++) {
                int len = data[i + 27 + s] & 0xFF;
                pos += len;
                if (len < 255) {
                    total += packetSamples(data, start, Math.min(pos, data.length) - start);
                    start = pos;
                }
            }
            i = pos;
        }
        return total;
    }

    private static long packetSamples(byte[] d, int off, int len) {
        if (len < 1 || (len >= 8 && new String(d, off, 8, java.nio.charset.StandardCharsets.ISO_8859_1).startsWith("Opus"))) return 0;
        int toc = d[off] & 0xFF, config = toc >> 3, code = toc & 3;
        // Frame length in 48 kHz samples by configuration: SILK 10/20/40/60 ms, hybrid 10/20, CELT 2.5/5/10/20.
        int size = config < 12 ? new int[] {480, 960, 1920, 2880}[config & 3]
                : config < 16 ? new int[] {480, 960}[config & 1] : new int[] {120, 240, 480, 960}[config & 3];
        int frames = code == 0 ? 1 : code < 3 ? 2 : (len > 1 ? d[off + 1] & 0x3F : 0);
        return (long) size * frames;
    }
}
