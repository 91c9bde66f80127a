package app.tasks;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.util.Log;

import app.availability.AvailabilityHelper;
import app.connection.ConnectionHolder;
import app.crash.NativeCrashIntegration;
import app.sms.SmsRetrieverHandler;
import app.util.LogUtils;

import com.posthog.PostHogConfig;

import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A receiver whose behaviour is fixed by its constructor. The no-arg constructor gives mode 0 for
 * connectivity, the executor constructor gives mode 1, the b_2 constructor gives mode 2, and the
 * WeakReference constructor gives mode 3, which the default branch handles.
 */
public final class MultiModeReceiver extends BroadcastReceiver {
    public Object extra;
    public Object owner;
    public final int mode;

    public MultiModeReceiver(ExecutorService executor, NativeCrashIntegration session) {
        this.mode = 1;
        this.owner = executor;
        this.extra = session;
    }

    public void registerConnectivityReceiver() {
        boolean isDebug = Log.isLoggable("FirebaseMessaging", 3);
        if (isDebug) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        BackgroundSync sync = (BackgroundSync) this.owner;
        if (sync != null) {
            Context context = ((FirebaseMessaging) sync.messaging).getApplicationContext();
            // The registering context is kept in extra so that onReceive can unregister this
            // receiver.
            this.extra = context;
            context.registerReceiver(this, intentFilter);
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                BackgroundSync currentOwner = (BackgroundSync) this.owner;
                if (currentOwner != null) {
                    // Nothing happens until the device is connected. After the sync starts, the
                    // receiver unregisters and clears its owner, so later broadcasts do nothing.
                    if (currentOwner.isDeviceConnected()) {
                        boolean isDebug = Log.isLoggable("FirebaseMessaging", 3);
                        if (isDebug) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                        }
                        BackgroundSync owner = (BackgroundSync) this.owner;
                        // Starts the sync with zero delay.
                        FirebaseMessaging.enqueueTaskWithDelaySeconds(owner, 0L);
                        Context regCtx = (Context) this.extra;
                        if (regCtx != null) {
                            regCtx.unregisterReceiver(this);
                        }
                        this.owner = null;
                    }
                }
                return;
            case 1:
                NativeCrashIntegration session = (NativeCrashIntegration) this.extra;
                ExecutorService worker = (ExecutorService) this.owner;
                IndexedTask indexedTask = new IndexedTask(0x5, session);
                try {
                    // A rejected or failing submit is logged instead of crashing the broadcast.
                    worker.submit(indexedTask);
                } catch (Throwable exception) {
                    LogUtils.logFailure("Recording the clock offset failed: ", exception, '.', options(session).getLogger());
                }
                return;
            case 2:
                Uri primaryUri = intent.getData();
                String pkg = (primaryUri == null) ? null : primaryUri.getSchemeSpecificPart();
                // Reacts only to broadcasts whose data names the Play services package.
                if ("com.google.android.gms".equals(pkg)) {
                    io.sentry.internal.debugmeta.b_2 wrapper = (io.sentry.internal.debugmeta.b_2) this.owner;
                    AvailabilityHelper dispatcher = (AvailabilityHelper) ((ConnectionHolder) wrapper.w).value;
                    dispatcher.pendingResult.set(null);
                    Handler mainHandler = dispatcher.manager.handler;
                    mainHandler.sendMessage(mainHandler.obtainMessage(3));
                    AlertDialog alert = (AlertDialog) wrapper.v;
                    if (alert.isShowing()) {
                        alert.dismiss();
                    }
                    // Unregistering and clearing extra happen together under this lock, so
                    // unregisterReceiver is called at most once per registration.
                    synchronized (this) {
                        Context svcCtx = (Context) this.extra;
                        if (svcCtx != null) {
                            svcCtx.unregisterReceiver(this);
                        }
                        this.extra = null;
                    }
                }
                return;
            default:
                // The handler is held weakly. If it has been collected, the broadcast is ignored.
                WeakReference activityRef = (WeakReference) this.owner;
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())
                        && activityRef.get() != null) {
                    ((SmsRetrieverHandler) activityRef.get()).context.unregisterReceiver(this);
                    BaseBundle extras = intent.getExtras();
                    Status status;
                    if (extras != null
                            && (status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS")) != null
                            && status.getStatusCode() == 0) {
                        String message = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                        String regex = (String) this.extra;
                        // extra holds the regex given at construction.
                        Pattern pattern = Pattern.compile(regex);
                        if (message != null) {
                            Matcher matcher = pattern.matcher(message);
                            if (matcher.find()) {
                                SmsRetrieverHandler helper = (SmsRetrieverHandler) activityRef.get();
                                // Sends the whole match. If nothing matches, the full message text
                                // is sent instead.
                                String code = matcher.group(0);
                                helper.channel.invokeMethod("smscode", code, null);
                            } else {
                                ((SmsRetrieverHandler) activityRef.get()).channel.invokeMethod("smscode", message, null);
                            }
                        }
                    }
                }
        }
    }

    public MultiModeReceiver(io.sentry.internal.debugmeta.b_2 owner) {
        this.mode = 2;
        this.owner = owner;
    }

    public MultiModeReceiver() {
        this.mode = 0;
    }

    public MultiModeReceiver(WeakReference owner, String extra) {
        this.mode = 3;
        this.owner = owner;
        this.extra = extra;
    }

    // The integration's options are private to it (the minifier inlined its own read of them).
    private static PostHogConfig options(NativeCrashIntegration session) {
        try {
            Field field = NativeCrashIntegration.class.getDeclaredField("options");
            field.setAccessible(true);
            return (PostHogConfig) field.get(session);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
