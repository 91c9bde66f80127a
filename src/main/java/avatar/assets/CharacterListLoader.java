package avatar.assets;

import app.avatar.OtelMetrics;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Known character versions and the request token used when recording character asset requests. */
public final class CharacterListLoader {
    public final ConcurrentHashMap versions = new ConcurrentHashMap<>();
    public volatile String token;

    /**
     * Records a character asset request with the highest known version, or with no version when any
     * known version is the -1 sentinel. Nothing is recorded when no versions are known.
     */
    public void requestLatest(double latencyMs) {
        // A snapshot copy, so values added during the scan are not seen.
        List list = kotlin.collections.CollectionsKt.toList(versions.values());
        if (list.isEmpty()) {
            return;
        }

        Integer valueOf;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Integer t = (Integer) it.next();
                // Only the -1 sentinel ends the scan early; null and other values are skipped
                // here.
                if (t == null || t.intValue() != -1) {
                    continue;
                }

                // A -1 anywhere wins over the maximum: the request is recorded with no version.
                valueOf = null;
                List buckets = OtelMetrics.latencyBucketsMs;
                OtelMetrics.recordRequest(
                    "/assets/character",
                    "GET",
                    latencyMs,
                    valueOf,
                    token
                );
                return;
            }
        }

        Iterator it = list.iterator();
        // The list was already checked non-empty, so this branch is not reached in practice.
        if (!it.hasNext()) {
            throw new java.util.NoSuchElementException();
        }

        // For versions {3, 7, 5} this keeps 7. A null value would fail here, since the sentinel
        // scan only skipped nulls.
        Comparable max = (Comparable) it.next();
        while (it.hasNext()) {
            Comparable next = (Comparable) it.next();
            if (max.compareTo(next) < 0) {
                max = next;
            }
        }

        valueOf = (Integer) max;

        List buckets = OtelMetrics.latencyBucketsMs;
        OtelMetrics.recordRequest(
            "/assets/character",
            "GET",
            latencyMs,
            valueOf,
            token
        );
    }
}
