// Stand-in for the accessibility message handler of Flutter's AccessibilityBridge as the minified tree reads it: the
// bridge it belongs to (a).
package io.flutter.view;

public final class c_2 {
    public final n_2 a;

    public c_2(n_2 bridge) {
        this.a = bridge;
    }
}
