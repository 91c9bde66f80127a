// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.LocalizationChannel (Flutter embedding):
// only the contract of its message handler; the channel itself is the minified tree's b_2 (kind 29).
package io.flutter.embedding.engine.systemchannels;

public final class LocalizationChannel {
    private LocalizationChannel() {}

    public interface LocalizationMessageHandler {
        String getStringResource(String key, String localeString);
    }
}
