// Stand-in for Firebase Installations' FirebaseInstallationsApi (firebase-installations, not on Maven Central).
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

/**
 * Declares only getId; the library's interface also declares getToken and delete.
 */
public interface FirebaseInstallationsApi {
    Task<String> getId();
}
