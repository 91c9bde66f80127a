// Stands in for the private event dispatcher of ExoPlayer's MediaCodecAudioRenderer.
package audio;

public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
