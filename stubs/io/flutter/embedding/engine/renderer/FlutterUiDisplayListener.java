// Stand-in for Flutter's io.flutter.embedding.engine.renderer.FlutterUiDisplayListener (Flutter embedding).
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();
}
