// Stand-in for Firebase Messaging's package-private Metadata.getDefaultSenderId: the sender id of an app (its
// GCM sender id, else the project number inside its "1:<number>:..." app id).
package app.tasks;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

final class AppMetadata {
    static String senderId(FirebaseApp app) {
        FirebaseOptions options = app.getOptions();
        if (options.getGcmSenderId() != null) return options.getGcmSenderId();
        String appId = options.getApplicationId();
        if (!appId.startsWith("1:")) return appId;
        String[] parts = appId.split(":");
        return parts.length < 2 || parts[1].isEmpty() ? null : parts[1];
    }
}
