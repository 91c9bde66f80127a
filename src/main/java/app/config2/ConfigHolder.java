/*
 * Holds one AppConfig in a final field set at construction.
 */
package app.config2;

import app.settings.AppConfig;

public final class ConfigHolder {
    public final AppConfig config;

    public ConfigHolder(AppConfig appConfig) {
        this.config = appConfig;
    }
}
