// Stand-in (unidentified library type): a source of configuration values.
package config;

public interface ConfigSource {
}
