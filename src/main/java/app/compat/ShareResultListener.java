/*
 * Answers the pending Flutter share call when the share activity returns, claiming only its own
 * request code so that other listeners receive every other result.
 */
package app.compat;

import android.content.Intent;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.concurrent.atomic.AtomicBoolean;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry.ActivityResultListener;

public final class ShareResultListener implements ActivityResultListener {

  public AtomicBoolean resultDelivered;
  public MethodChannel.Result pendingResult;

  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == 22643) {
      var sb = SharePlusPendingIntent.result;
      // The compare-and-set lets only the first delivery succeed, and clearing pendingResult stops
      // a second reply on the same channel result.
      boolean x = resultDelivered.compareAndSet(false, true);
      if (x) {
        MethodChannel.Result pr = this.pendingResult;
        if (pr != null) {
          pr.success(sb);
          this.pendingResult = null;
        }
      }
      return true;
    } else {
      return false;
    }
  }
}
