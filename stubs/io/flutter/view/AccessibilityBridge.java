// Stand-in for Flutter's io.flutter.view.AccessibilityBridge (Flutter embedding; only its type is used here).
package io.flutter.view;

public class AccessibilityBridge {
}
