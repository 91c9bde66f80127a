// Stands in for the lambdas ExoPlayer's AudioRendererEventListener.EventDispatcher posts for an audio sink
// error (kind 4): it hands the error to the listener; and for media3's audio-track event (kind 2), for which
// ExoPlayer 2's listener has no method, so it has no one to tell.
package audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class EventTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Object error; // or, for kind 2, the audio track's config
    private final int kind;

    public EventTask(EventDispatcher dispatcher, Object error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && dispatcher.listener instanceof AudioRendererEventListener) {
            ((AudioRendererEventListener) dispatcher.listener).onAudioSinkError((Exception) error);
        }
    }
}
