// Stand-in for Google Play services' cloud-messaging com.google.android.gms.cloudmessaging.Rpc (not on Maven
// Central): with no Play services on the device, a request fails as the real one does when no instance-id
// service is installed.
package com.google.android.gms.cloudmessaging;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

import tasks.CompletableTask;

public class Rpc {
    public Rpc(Context context) {}

    public CompletableTask<Bundle> send(Bundle data) {
        CompletableTask<Bundle> task = new CompletableTask<>();
        task.setException(new IOException("MISSING_INSTANCEID_SERVICE"));
        return task;
    }
}
