// Stands in for the video_player plugin's event sink holder (pub.dev plugin, not served): the Dart event
// sink a player's event stream sends to while Dart listens; the player's events go through it.
package r9;

import io.flutter.plugin.common.EventChannel;

public final class SinkHolder implements EventChannel.EventSink {
    public EventChannel.EventSink eventSink;

    @Override
    public void success(Object event) {
        if (eventSink != null) eventSink.success(event);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        if (eventSink != null) eventSink.error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void endOfStream() {
        if (eventSink != null) eventSink.endOfStream();
    }
}
