// Stand-in for Flutter's io.flutter.embedding.engine.plugins.PluginRegistry (Flutter embedding): the
// plugins of one engine, one per class.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);

    FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass);
}
