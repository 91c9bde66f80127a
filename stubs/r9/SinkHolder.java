// Stands in for the video_player plugin's event sink holder (pub.dev plugin, not served): the Dart event
// sink a player's event stream sends to while Dart listens.
package r9;

import io.flutter.plugin.common.EventChannel;

public final class SinkHolder {
    public EventChannel.EventSink eventSink;
}
