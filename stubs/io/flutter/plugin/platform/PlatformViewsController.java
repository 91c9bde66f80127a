// Stand-in for Flutter's io.flutter.plugin.platform.PlatformViewsController (Flutter embedding): holds
// the engine's platform-view registry.
package io.flutter.plugin.platform;

public class PlatformViewsController {
    private final PlatformViewRegistryImpl registry = new PlatformViewRegistryImpl();

    public PlatformViewRegistry getRegistry() {
        return registry;
    }
}
