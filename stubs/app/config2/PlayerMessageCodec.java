// Stand-in for the video_player plugin's generated (pigeon) codec: the standard codec, with the creation
// params of a video platform view as type 129 (a list holding the player id) and Dart's CreateMessage as type
// 130 (a list whose first field is the media uri, the one field read here).
package app.config2;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PlayerMessageCodec extends StandardMessageCodec {
    public static final PlayerMessageCodec INSTANCE = new PlayerMessageCodec();

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 129) {
            Object id = ((List<?>) readValue(buffer)).get(0);
            return new PlatformViewParams(id == null ? null : ((Number) id).longValue());
        }
        if (type == (byte) 130) {
            return new CreateMessage((String) ((List<?>) readValue(buffer)).get(0));
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value instanceof PlatformViewParams) {
            stream.write(129);
            writeValue(stream, Collections.singletonList(((PlatformViewParams) value).playerId));
            return;
        }
        if (value instanceof CreateMessage) {
            stream.write(130);
            writeValue(stream, Collections.singletonList(((CreateMessage) value).uri));
            return;
        }
        super.writeValue(stream, value);
    }

    /** The player Dart asks to create: the media it plays. */
    public static final class CreateMessage {
        public final String uri;

        public CreateMessage(String uri) {
            this.uri = uri;
        }
    }
}
