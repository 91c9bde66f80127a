package app.avatar;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import telemetry.ExportTimer;

public final class MetricsExporter implements tc.e_2 {
    public final String endpoint;
    public final xb.a_2 pipeline;

    public MetricsExporter(String str, xb.a_2 pipeline) {
        this.endpoint = str;
        this.pipeline = pipeline;
    }

    /**
     * A null or false flag gives an immediate success result without sending anything, so metrics
     * collected while no export is pending are dropped, not buffered.
     */
    public final kc.b_2 export(Collection metrics) {
        // Export only when a pending flag was set; the flag is consumed here.
        boolean exportPending = OtelMetrics.exportPending;
        // The flag is cleared before exporting, so a flag set during this export starts a later
        // one and is not lost.
        OtelMetrics.exportPending = false;
        if (!exportPending) {
            return kc.b_2.e;
        }
        String str = this.endpoint;
        xb.a_2 pipeline = this.pipeline;
        try {
            // Queued request metrics are recorded before this export, so they go out in the same
            // batch.
            PendingExportQueue.flush();
        } catch (Throwable unused) {
        }
        long nanoTime = System.nanoTime();
        tb.d_2 sender = pipeline.w;
        ExportFunction exportFunction = sender.c;
        kc.b_2 result;
        // Same two serialization paths as TraceExporter, using metric marshalers.
        if (sender.b == 1) {
            // Reuse a pooled request object when available.
            ub.k_2 request = (ub.k_2) sender.a.poll();
            if (request == null) {
                request = new ub.k_2();
            }
            rb.f_2 context = request.a;
            Map grouped;
            if (metrics.isEmpty()) {
                grouped = Collections.EMPTY_MAP;
            } else {
                grouped = rb.r_2.a(metrics, new cd.h_2(22), new cd.h_2(23), context);
            }
            request.b = grouped;
            request.c = rb.r_2.g(dc.a_2.a, grouped, ub.p_2.a, context, ub.k_2.d);
            result = (kc.b_2) exportFunction.apply(request, metrics.size());
            // Gives the pooled request back to the sender after completion.
            result.f(new ua.c_2(1, sender, request));
        } else {
            IdentityHashMap grouped = rb.g_2.a(metrics, new cd.h_2(22), new cd.h_2(23), new cd.h_2(24));
            sb.f_2[] resourceEntries = new sb.f_2[grouped.size()];
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                tb.a_2[] scopeEntries = new tb.a_2[((Map) entry.getValue()).size()];
                int j = 0;
                for (Map.Entry scopeEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    sb.g_2 scope = sb.g_2.d((kc.a_2) scopeEntry.getKey());
                    byte[] schemaUrl = rb.g_2.o(((kc.a_2) scopeEntry.getKey()).c);
                    List value = (List) scopeEntry.getValue();
                    // Payload kind 1 marks metric data.
                    scopeEntries[j] = new tb.a_2(scope, schemaUrl, value, 1);
                    j++;
                }
                sb.k_2 resource = sb.k_2.d((ed.a_2) entry.getKey());
                ((ed.a_2) entry.getKey()).getClass();
                byte[] resourceSchemaUrl = rb.g_2.d;
                resourceEntries[i] = new sb.f_2(resource, resourceSchemaUrl, scopeEntries, (byte) 0);
                i++;
            }
            result = (kc.b_2) exportFunction.apply(new sb.a_2(resourceEntries, (byte) 0), metrics.size());
        }
        try {
            // Failure to attach the timer never turns into an export failure.
            result.f(new ExportTimer("/v1/metrics", nanoTime, result, str));
        } catch (Throwable unused2) {
        }
        return result;
    }

    /**
     * The same temporality code is returned for every instrument type.
     */
    public final int temporalityFor(rc.g_2 instrumentType) {
        return 1;
    }

    @Override
    public kc.b_2 shutdown() {
        return this.pipeline.v.a();
    }
}
