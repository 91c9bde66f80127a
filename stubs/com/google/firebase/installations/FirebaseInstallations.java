// Stand-in for Firebase Installations' FirebaseInstallations (firebase-installations, not on Maven Central):
// this installation's id (FID), made on this device and persisted in the app's files until the file is removed;
// no installations server is reached.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public class FirebaseInstallations implements FirebaseInstallationsApi {
    private final PersistedInstallation persistedInstallation;

    FirebaseInstallations(FirebaseApp app) {
        persistedInstallation = new PersistedInstallation(new File(app.getApplicationContext().getFilesDir(),
                "PersistedInstallation." + app.getName() + ".json"));
    }

    /**
     * Each call makes a new instance, unlike the library, which returns the one component the app
     * holds.
     */
    public static FirebaseInstallations getInstance(FirebaseApp app) {
        return new FirebaseInstallations(app);
    }

    @Override
    public synchronized Task<String> getId() {
        File dataFile = persistedInstallation.dataFile;
        try {
            if (!dataFile.exists()) {
                Files.write(dataFile.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            }
            return Tasks.forResult(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    static final class PersistedInstallation {
        private final File dataFile;

        PersistedInstallation(File dataFile) {
            this.dataFile = dataFile;
        }
    }
}
