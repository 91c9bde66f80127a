package app.avatar;

import android.os.SystemClock;
import android.util.Pair;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import d.OpusDecoderHolder;
import c1.Controller;
import p1.Payload;
import s1.Config;
import s1.Stage;
import nd.Attribute;

/**
 * A Runnable whose fields mean different things per kind: kind 0 decodes Opus input, every other
 * kind forwards to a controller dispatcher.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable extra;
    public final boolean flag;

    public BackgroundTask(Object target, Object first, Object second, Object third, Serializable extra, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                OpusDecoderHolder decoder = (OpusDecoderHolder) this.target;
                String conversationId = (String) this.first;
                byte[] data = (byte[]) this.second;
                DrivingWebSocketClient client = (DrivingWebSocketClient) this.third;
                DecodeCallback callback = (DecodeCallback) this.extra;
                boolean flag = this.flag;
                try {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ArrayList list = new ArrayList<>();
                    byte[] decoded = decoder.decode(conversationId, data, new ListCollector(0, list));
                    // Decode metrics are reported only when the decoder collected some, using the
                    // clock value taken before decoding started.
                    if (!list.isEmpty()) {
                        PlaybackReporter reporter = client.playbackReporter;
                        if (reporter != null) {
                            reporter.invoke(elapsedRealtime, list);
                        }
                    }
                    callback.invoke(decoded, flag);
                } catch (Exception e) {
                    AvatarLogger logger = AvatarLogger.INSTANCE;
                    Attribute[] attributes = new Attribute[5];
                    attributes[0] = new Attribute("conversation_id", conversationId);
                    attributes[1] = new Attribute("connection_id", client.connectionId);
                    attributes[2] = new Attribute("stage", "decode");
                    attributes[3] = new Attribute("reason", AvatarLogger.INSTANCE.errorMessage(e));
                    attributes[4] = new Attribute("description", e.toString());
                    logger.record(LogLevel.ERROR, "opus_input_decode_failed", attributes, true);
                    // On failure the callback still gets an empty buffer with the same flag, so
                    // the caller is never left waiting for this chunk.
                    callback.invoke(new byte[0], flag);
                }
                return;
            }
            default:
                ((Controller) this.target).core.dispatcher.handle(((Integer) ((Pair) this.first).first).intValue(), (Stage) ((Pair) this.first).second, (Config) this.second, (Payload) this.third, (IOException) this.extra, this.flag);
                return;
        }
    }
}
