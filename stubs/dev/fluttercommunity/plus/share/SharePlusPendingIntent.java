// Stand-in for the share_plus Flutter plugin's SharePlusPendingIntent (pub.dev plugin, not on Maven Central):
// the receiver the share sheet calls back with the chosen component, kept as the share result.
package dev.fluttercommunity.plus.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.compat.AndroidApiCompat;

public class SharePlusPendingIntent extends BroadcastReceiver {
    public static String result = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        Object chosen = AndroidApiCompat.getChosenComponent(intent);
        if (chosen instanceof ComponentName) {
            result = ((ComponentName) chosen).flattenToString();
        }
    }
}
