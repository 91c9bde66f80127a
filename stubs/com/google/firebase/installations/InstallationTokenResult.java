// Stand-in for Firebase Installations' InstallationTokenResult (firebase-installations, not on Maven Central):
// an auth token of this installation.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
