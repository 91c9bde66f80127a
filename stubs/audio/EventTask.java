// Stands in for the lambda ExoPlayer's AudioRendererEventListener.EventDispatcher posts for an audio sink
// error (kind 4): it hands the error to the listener.
package audio;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class EventTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final Exception error;
    private final int kind;

    public EventTask(EventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4 && dispatcher.listener instanceof AudioRendererEventListener) {
            ((AudioRendererEventListener) dispatcher.listener).onAudioSinkError(error);
        }
    }
}
