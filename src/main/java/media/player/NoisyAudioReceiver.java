/*
 * Listens for the audio-becoming-noisy broadcast and moves the work onto the given handler's
 * thread by posting itself as a Runnable. When it runs, it stops playback through
 * updatePlayWhenReady(false, ...). It does so only if the owner still has its receiver registered,
 * so a run posted just before unregistering does nothing.
 */
package media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

    public NoisyAudioReceiver(androidx.media3.exoplayer.AudioBecomingNoisyManager owner, Handler handler, androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener target) {
        super();
        this.owner = owner;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
        if (this.owner.receiverRegistered) {
            this.target.player.updatePlayWhenReady(false, -1, 3);
        }
    }
    public final androidx.media3.exoplayer.AudioBecomingNoisyManager owner;
    public final Handler handler;
    public final androidx.media3.exoplayer.ExoPlayerImpl.ComponentListener target;
}
