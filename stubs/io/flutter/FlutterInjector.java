// Stand-in for Flutter's io.flutter.FlutterInjector (Flutter embedding): the process-wide FlutterLoader.
package io.flutter;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterInjector {
    /**
     * Built eagerly and never replaced; Flutter's injector builds lazily and takes setInstance
     * before first use.
     */
    private static final FlutterInjector instance = new FlutterInjector();
    private final FlutterLoader flutterLoader = new FlutterLoader();

    public static FlutterInjector instance() {
        return instance;
    }

    public FlutterLoader flutterLoader() {
        return flutterLoader;
    }
}
