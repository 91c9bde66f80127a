package app.avatar;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import telemetry.ExportTimer;

public final class TraceExporter implements hd.d_2 {
    public final String endpoint;
    public final yb.a_2 pipeline;

    public TraceExporter(String str, yb.a_2 pipeline) {
        this.endpoint = str;
        this.pipeline = pipeline;
    }

    public final kc.b_2 export(Collection spans) {
        String str = this.endpoint;
        try {
            // Pending request metrics are drained first, so they are recorded before this export;
            // a failure there must not block the export.
            PendingExportQueue.flush();
        } catch (Throwable unused) {
        }
        // Start time for the export duration measured by ExportTimer.
        long nanoTime = System.nanoTime();
        tb.d_2 sender = this.pipeline.w;
        ExportFunction exportFunction = sender.c;
        kc.b_2 result;
        // Mode 1 builds a reusable request object; the other mode builds a fresh resource and
        // scope tree every time.
        if (sender.b == 1) {
            // Reuse a pooled request object when available.
            vb.b_2 request = (vb.b_2) sender.a.poll();
            if (request == null) {
                request = new vb.b_2();
            }
            rb.f_2 context = request.a;
            Map grouped;
            if (spans.isEmpty()) {
                // Skips grouping for an empty batch; the request is still sent with no entries.
                grouped = Collections.EMPTY_MAP;
            } else {
                grouped = rb.r_2.a(spans, new cd.h_2(25), new cd.h_2(26), context);
            }
            request.b = grouped;
            request.c = rb.r_2.g(ec.a_2.a, grouped, vb.c_2.a, context, vb.b_2.d);
            result = (kc.b_2) exportFunction.apply(request, spans.size());
            // Returns the request to the sender's pool once the export completes, so it must not
            // be kept or changed after this call.
            result.f(new ua.c_2(2, sender, request));
        } else {
            IdentityHashMap grouped = rb.g_2.a(spans, new cd.h_2(25), new cd.h_2(26), new cd.h_2(27));
            sb.f_2[] resourceEntries = new sb.f_2[grouped.size()];
            int i = 0;
            for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                tb.a_2[] scopeEntries = new tb.a_2[((Map) entry.getValue()).size()];
                int j = 0;
                for (Map.Entry scopeEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                    sb.g_2 scope = sb.g_2.d((kc.a_2) scopeEntry.getKey());
                    byte[] schemaUrl = rb.g_2.o(((kc.a_2) scopeEntry.getKey()).c);
                    List value = (List) scopeEntry.getValue();
                    // The trailing 2 selects the span payload kind; the metrics exporter passes 1.
                    scopeEntries[j] = new tb.a_2(scope, schemaUrl, value, 2);
                    j++;
                }
                sb.k_2 resource = sb.k_2.d((ed.a_2) entry.getKey());
                ((ed.a_2) entry.getKey()).getClass();
                byte[] resourceSchemaUrl = rb.g_2.d;
                resourceEntries[i] = new sb.f_2(resource, resourceSchemaUrl, scopeEntries, '\0');
                i++;
            }
            result = (kc.b_2) exportFunction.apply(new sb.a_2(resourceEntries, '\0'), spans.size());
        }
        try {
            // Duration is measured from before serialization; a failure while registering the
            // timer is ignored so the export result is still returned.
            result.f(new ExportTimer("/v1/traces", nanoTime, result, str));
        } catch (Throwable unused2) {
        }
        return result;
    }

    @Override
    public kc.b_2 shutdown() {
        return this.pipeline.v.a();
    }
}
