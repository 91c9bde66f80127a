// Stand-in for Sentry's package-private ClientReportKey, under the minified name the tree uses: the key of one
// lost-event counter, a discard reason with a data category.
package io.sentry.clientreport;

import java.util.Objects;

public final class c_2 {
    private final String reason;
    private final String category;

    public c_2(String reason, String category) {
        this.reason = reason;
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && reason.equals(((c_2) o).reason) && category.equals(((c_2) o).category);
    }

    @Override
    public int hashCode() {
        return Objects.hash(reason, category);
    }
}
