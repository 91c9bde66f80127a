/*
 * Opens a MethodChannel named "app.channel.store_intent" on the given messenger, keeps the
 * activity, and installs a call handler built with a reference to this object.
 */
package app.intent;

import android.app.Activity;

import com.talkino.app.MainActivity;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.android.core.n1_2;

import io.flutter.plugin.common.BinaryMessenger;

public final class StoreIntentChannel {
    public final MethodChannel channel;
    public final Activity activity;

    public StoreIntentChannel(MainActivity activity, BinaryMessenger messenger) {
        this.activity = activity;
        var channel = new MethodChannel(messenger, "app.channel.store_intent");
        channel.setMethodCallHandler(new n1_2(18, this));
        this.channel = channel;
    }
}
