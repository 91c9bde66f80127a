// Stand-in for Firebase's FirebaseOptions (firebase-common, Google's repository, not on Maven Central).
package com.google.firebase;

public final class FirebaseOptions {
    private final String apiKey, applicationId, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId;

    private FirebaseOptions(Builder b) {
        apiKey = b.apiKey; applicationId = b.applicationId; databaseUrl = b.databaseUrl; gaTrackingId = b.gaTrackingId;
        gcmSenderId = b.gcmSenderId; storageBucket = b.storageBucket; projectId = b.projectId;
    }

    public String getApiKey() { return apiKey; }
    public String getApplicationId() { return applicationId; }
    public String getDatabaseUrl() { return databaseUrl; }
    public String getGaTrackingId() { return gaTrackingId; }
    public String getGcmSenderId() { return gcmSenderId; }
    public String getStorageBucket() { return storageBucket; }
    public String getProjectId() { return projectId; }

    public static final class Builder {
        private String apiKey, applicationId, databaseUrl, gaTrackingId, gcmSenderId, storageBucket, projectId;

        public Builder setApiKey(String v) { apiKey = v; return this; }
        public Builder setApplicationId(String v) { applicationId = v; return this; }
        public Builder setDatabaseUrl(String v) { databaseUrl = v; return this; }
        public Builder setGaTrackingId(String v) { gaTrackingId = v; return this; }
        public Builder setGcmSenderId(String v) { gcmSenderId = v; return this; }
        public Builder setStorageBucket(String v) { storageBucket = v; return this; }
        public Builder setProjectId(String v) { projectId = v; return this; }

        public FirebaseOptions build() {
            // A whitespace-only id passes here; Firebase rejects it too.
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("ApplicationId must be set.");
            // Firebase checks the key in setApiKey, throwing IllegalArgumentException, and not in
            // build.
            if (apiKey == null || apiKey.isEmpty()) throw new IllegalStateException("ApiKey must be set.");
            return new FirebaseOptions(this);
        }
    }
}
