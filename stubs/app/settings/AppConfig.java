// Stand-in for the settings object app.config2.ConfigHolder keeps (its library is unidentified; nothing reads
// a member of it).
package app.settings;

public final class AppConfig {
}
