/*
 * Counts started activities and launches a BufferMetrics coroutine on SdkState.scope when the app
 * goes from no started activity to one, but only once SdkState reports it is initialized.
 * onActivityStopped lowers the count again, and the other lifecycle callbacks do nothing.
 */
package app.avatar;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    // The callbacks are registered once per process (AvatarSdk).
    public static final Object lock = new Object();
    public static boolean callbacksRegistered;
    public int startedCount;

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        // First activity coming to the foreground.
        if (this.startedCount == 0 && SdkState.getInitialized()) {
            kotlinx.coroutines.BuildersKt.launch(SdkState.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BufferMetrics(2, null, 3));
        }
        this.startedCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        int i = this.startedCount;
        // The guard keeps the count at zero or above when a stop arrives without a matching start.
        if (i > 0) {
            this.startedCount = i - 1;
        }
    }
}
