/*
 * Carries out one of two settings changes and reports the outcome through the shared
 * TaskCompletionSource. The kind picks the branch. Kind 0 treats the target as a Context: only
 * when the Binder calling UID equals the app's own UID does it record the proxy-notification flag
 * and then set or clear the notification delegate. Any other kind treats the target as an
 * analytics holder and switches collection on or off.
 */
package app.tasks

import app.analytics.FirebaseAnalyticsPlugin as AnalyticsHolder
import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource

class ConfigRunnable(
    val target: Any?,
    val enabled: Boolean,
    val callback: CompletionSource<Any?>,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val context = target as Context
                try {
                    val callingUid = Binder.getCallingUid()
                    val contextUid = context.applicationInfo.uid
                    // On a UID mismatch only the error is logged; no preference or delegate
                    // changes, yet the finally block still completes the callback.
                    if (callingUid != contextUid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " +
                                context.packageName,
                        )
                    } else {
                        val prefs = ProxyPreferences.getPreferences(context)
                        val editor = prefs.edit()
                        editor.putBoolean("proxy_notification_initialized", true)
                        editor.apply()
                        val notificationManager =
                            context.getSystemService(NotificationManager::class.java)!!
                        if (enabled) {
                            NotificationDelegates.setProxyDelegate(notificationManager)
                        } else {
                            val notificationDelegate = notificationManager.notificationDelegate
                            // Clears the delegate only when it currently equals that package name,
                            // so a delegate owned by anyone else is left alone.
                            if ("com.google.android.gms" == notificationDelegate) {
                                NotificationDelegates.clearProxyDelegate(notificationManager)
                            }
                        }
                    }
                } finally {
                    // Completes the callback on every path, even when a step above throws; the
                    // exception still propagates after this runs.
                    callback.trySetResult(null)
                }
            }
            else -> {
                val holder = target as AnalyticsHolder
                try {
                    val firebaseAnalytics = holder.analytics
                    firebaseAnalytics.setAnalyticsCollectionEnabled(enabled)
                    callback.setResult(null)
                } catch (e: Exception) {
                    // Unlike kind 0, a failure here reaches callers as a failed task rather than a
                    // plain completion.
                    callback.setException(e)
                }
            }
        }
    }
}
