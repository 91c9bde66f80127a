/*
 * Runnable that performs one of two jobs chosen by kind, with its inputs held in generic fields
 * cast per kind. Kind 0 decodes an audio payload through the decoder holder, reports any entries
 * collected during decoding to the connection's playback reporter, and hands the bytes to a
 * callback. Any other kind forwards a media load error to a player's event listener.
 */
package app.avatar;

import android.os.SystemClock;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import app.codec.OpusDecoderHolder;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import kotlin.Pair;
import media.player.EventDispatcher;

public final class BackgroundTask implements Runnable {
    /**
     * 0 selects the decode job; any other value selects load-error forwarding.
     */
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Serializable extra;
    /**
     * Passed through untouched to the callback or the listener.
     */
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
                ConnectionState client = (ConnectionState) this.third;
                DecodeCallback callback = (DecodeCallback) this.extra;
                boolean flag = this.flag;
                try {
                    // Taken before decoding, so the reporter receives the time the decode began.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ArrayList list = new ArrayList<>();
                    // The ListCollector gathers entries into list while decoding runs; list is
                    // read only after decode returns.
                    byte[] decoded = decoder.decode(conversationId, data, new ListCollector(0, list));
                    // The reporter is skipped when nothing was collected or the connection has no
                    // reporter.
                    if (!list.isEmpty()) {
                        PlaybackReporter reporter = client.getPlaybackReporter();
                        if (reporter != null) {
                            reporter.invoke(elapsedRealtime, list);
                        }
                    }
                    callback.invoke(decoded, flag);
                } catch (Exception e) {
                    AvatarLogger logger = AvatarLogger.INSTANCE;
                    Pair[] attributes = new Pair[5];
                    attributes[0] = new Pair("conversation_id", conversationId);
                    attributes[1] = new Pair("connection_id", client.getConnectionId());
                    attributes[2] = new Pair("stage", "decode");
                    attributes[3] = new Pair("reason", AvatarLogger.INSTANCE.errorMessage(e));
                    attributes[4] = new Pair("description", e.toString());
                    logger.record(LogLevel.ERROR, "opus_input_decode_failed", attributes, true);
                    callback.invoke(new byte[0], flag);
                }
                return;
            }
            // first must be an android.util.Pair of window index and media period id; extra is the
            // IOException and flag whether the load was canceled.
            default:
                ((EventDispatcher) this.target).owner.eventListener.onLoadError(((Integer) ((android.util.Pair) this.first).first).intValue(), (MediaSource.MediaPeriodId) ((android.util.Pair) this.first).second, (LoadEventInfo) this.second, (MediaLoadData) this.third, (IOException) this.extra, this.flag);
                return;
        }
    }
}
