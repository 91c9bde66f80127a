package media.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class NoisyAudioReceiver extends BroadcastReceiver implements Runnable {

    public NoisyAudioReceiver(c1.c_2 owner, Handler handler, c1.f0_2 target) {
        super();
        this.owner = owner;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only this action is handled, and the work is posted to the handler rather than run
        // inside onReceive.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
        // v is checked when the task runs, not when the broadcast arrives, so a change in between
        // suppresses the call.
        if (this.owner.v) {
            this.target.u.N(-1, 3, false);
        }
    }
    public final c1.c_2 owner;
    public final Handler handler;
    public final c1.f0_2 target;
}
