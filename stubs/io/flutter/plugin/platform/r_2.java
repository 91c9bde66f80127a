// Stand-in for a Flutter platform-views internal the minified tree names io.flutter.plugin.platform.r_2 (its
// identity is lost): a switch it sets.
package io.flutter.plugin.platform;

public class r_2 {
    public volatile boolean enabled = true;

    public void d(boolean enabled) {
        this.enabled = enabled;
    }
}
