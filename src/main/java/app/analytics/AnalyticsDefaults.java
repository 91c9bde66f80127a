/*
 * Publishes the single shared AnalyticsImpl instance as a constant for implementing types.
 */
package app.analytics;

public interface AnalyticsDefaults {
    AnalyticsImpl defaultInstance = AnalyticsImpl.instance;
}
