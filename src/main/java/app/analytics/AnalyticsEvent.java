/*
 * An event name and a raw parameter map, compared by deep equality of both fields and printed as a
 * readable string.
 */
package app.analytics;

import java.util.Map;

import java.util.Objects;

public final class AnalyticsEvent {
    public final String name;
    public final Map parameters;

    public AnalyticsEvent(String name, Map parameters) {
        this.name = name;
        this.parameters = parameters;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent(name=" + this.name + ", parameters=" + this.parameters + ")";
    }

    @Override
    public int hashCode() {
        // The hash is (classHash*31 + hash(name))*31 + hash(parameters), with null fields counting
        // as 0. The Class object's identity hash varies between runs, so these hash values do not
        // match across process restarts.
        int result = AnalyticsEvent.class.hashCode() * 31;
        result = (Objects.hashCode(this.name) + result) * 31;
        result = Objects.hashCode(this.parameters) + result;

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof AnalyticsEvent)) {
            return false;
        }

        AnalyticsEvent data = (AnalyticsEvent) other;

        boolean nameEquals;
        // deepEquals matches null with null, so two events with null names are equal on that
        // field.
        nameEquals = Objects.deepEquals(this.name, data.name);

        boolean parametersEquals = Objects.deepEquals(this.parameters, data.parameters);

        return nameEquals && parametersEquals;
    }
}
