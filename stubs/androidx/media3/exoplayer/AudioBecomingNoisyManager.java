// Stands in for media3's package-private AudioBecomingNoisyManager: registers the noisy-audio receiver.
package androidx.media3.exoplayer;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

import media.player.NoisyAudioReceiver;

public final class AudioBecomingNoisyManager {
    private final Context context;
    private final NoisyAudioReceiver receiver;
    public boolean receiverRegistered;

    public AudioBecomingNoisyManager(Context context, Handler eventHandler, ExoPlayerImpl.ComponentListener listener) {
        this.context = context.getApplicationContext();
        this.receiver = new NoisyAudioReceiver(this, eventHandler, listener);
    }

    public void setEnabled(boolean enabled) {
        if (enabled && !receiverRegistered) {
            context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            receiverRegistered = true;
        } else if (!enabled && receiverRegistered) {
            context.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
    }
}
