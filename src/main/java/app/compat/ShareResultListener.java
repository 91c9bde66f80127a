package app.compat;

import android.content.Intent;

import dev.fluttercommunity.plus.share.SharePlusPendingIntent;

import java.util.concurrent.atomic.AtomicBoolean;

import plugin.ActivityResultListener;

public final class ShareResultListener implements ActivityResultListener {

  public AtomicBoolean resultDelivered;
  public io.flutter.plugin.common.a_2 pendingResult;

  @Override
  public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    // Claims only its own request code; other results are left for other listeners.
    if (requestCode == 22643) {
      var sb = SharePlusPendingIntent.a;
      // compareAndSet delivers the result at most once, even if this fires again; the result is
      // cleared after sending.
      boolean x = resultDelivered.compareAndSet(false, true);
      if (x) {
        io.flutter.plugin.common.a_2 pr = this.pendingResult;
        if (pr != null) {
          pr.a(sb);
          this.pendingResult = null;
        }
      }
      return true;
    } else {
      return false;
    }
  }
}
