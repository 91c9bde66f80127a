// Stand-in for the webview_flutter_android plugin's generated (pigeon) instance manager: host objects by
// identifier, held strongly until Dart drops them and weakly after; objects the collector finalizes are
// reported to Dart every clearFinalizedWeakReferencesInterval ms.
package io.flutter.plugins.webviewflutter;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.WeakHashMap;

public class AndroidWebkitLibraryPigeonInstanceManager {
    private static final long MIN_HOST_CREATED_IDENTIFIER = 65536;

    public final WeakHashMap<Object, Long> identifiers = new WeakHashMap<>();
    public final HashMap<Long, WeakReference<Object>> weakInstances = new HashMap<>();
    public final HashMap<Long, Object> strongInstances = new HashMap<>();
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final HashMap<WeakReference<Object>, Long> weakReferencesToIdentifiers = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PigeonFinalizationListener finalizationListener;
    public final Runnable releaseAllFinalizedInstancesRunnable = this::releaseAllFinalizedInstances;
    public long clearFinalizedWeakReferencesInterval = 3000;
    public boolean hasFinalizationListenerStopped;
    private long nextIdentifier = MIN_HOST_CREATED_IDENTIFIER;

    private AndroidWebkitLibraryPigeonInstanceManager(PigeonFinalizationListener finalizationListener) {
        this.finalizationListener = finalizationListener;
        handler.postDelayed(releaseAllFinalizedInstancesRunnable, clearFinalizedWeakReferencesInterval);
    }

    public static AndroidWebkitLibraryPigeonInstanceManager create(PigeonFinalizationListener finalizationListener) {
        return new AndroidWebkitLibraryPigeonInstanceManager(finalizationListener);
    }

    public synchronized void addDartCreatedInstance(Object instance, long identifier) {
        if (identifier < 0 || weakInstances.containsKey(identifier)) {
            throw new IllegalArgumentException("Identifier has already been added or is invalid: " + identifier);
        }
        WeakReference<Object> weak = new WeakReference<>(instance, referenceQueue);
        identifiers.put(instance, identifier);
        weakInstances.put(identifier, weak);
        weakReferencesToIdentifiers.put(weak, identifier);
        strongInstances.put(identifier, instance);
    }

    public synchronized long addHostCreatedInstance(Object instance) {
        if (containsInstance(instance)) throw new IllegalArgumentException("Instance of " + instance.getClass() + " has already been added.");
        long identifier = nextIdentifier++;
        addDartCreatedInstance(instance, identifier);
        return identifier;
    }

    public synchronized boolean containsInstance(Object instance) {
        return identifiers.containsKey(instance);
    }

    public synchronized Long getIdentifierForStrongReference(Object instance) {
        Long identifier = instance == null ? null : identifiers.get(instance);
        if (identifier != null) strongInstances.put(identifier, instance);
        return identifier;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getInstance(long identifier) {
        WeakReference<Object> weak = weakInstances.get(identifier);
        return weak == null ? null : (T) weak.get();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T remove(long identifier) {
        return (T) strongInstances.remove(identifier);
    }

    public synchronized void clear() {
        identifiers.clear();
        weakInstances.clear();
        strongInstances.clear();
        weakReferencesToIdentifiers.clear();
    }

    public void stopFinalizationListener() {
        handler.removeCallbacks(releaseAllFinalizedInstancesRunnable);
        hasFinalizationListenerStopped = true;
    }

    public void releaseAllFinalizedInstances() {
        if (hasFinalizationListenerStopped) return;
        WeakReference<?> reference;
        while ((reference = (WeakReference<?>) referenceQueue.poll()) != null) {
            Long identifier;
            synchronized (this) {
                identifier = weakReferencesToIdentifiers.remove(reference);
                if (identifier != null) {
                    weakInstances.remove(identifier);
                    strongInstances.remove(identifier);
                }
            }
            if (identifier != null) finalizationListener.onFinalize(identifier);
        }
        handler.postDelayed(releaseAllFinalizedInstancesRunnable, clearFinalizedWeakReferencesInterval);
    }

    /** Tells Dart, through the instance manager API, that a host object was collected. */
    public static class PigeonFinalizationListener {
        public final AndroidWebkitLibraryPigeonInstanceManagerApi api;

        public PigeonFinalizationListener(AndroidWebkitLibraryPigeonInstanceManagerApi api) {
            this.api = api;
        }

        public void onFinalize(long identifier) {
            api.removeStrongReference(identifier);
        }
    }
}
