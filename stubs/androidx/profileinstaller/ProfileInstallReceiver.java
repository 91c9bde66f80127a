// Stand-in for androidx.profileinstaller's ProfileInstallReceiver (not on Maven Central): the broadcast
// receiver whose result code the install diagnostics set.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;

public abstract class ProfileInstallReceiver extends BroadcastReceiver {}
