// Stand-in for the webview_flutter_android plugin's generated (pigeon) codec: the standard codec in which a
// host object known to the instance manager travels as its identifier (type 128).
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.StandardMessageCodec;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class AndroidWebkitLibraryPigeonCodec extends StandardMessageCodec {
    private final AndroidWebkitLibraryPigeonInstanceManager instanceManager;

    public AndroidWebkitLibraryPigeonCodec(AndroidWebkitLibraryPigeonInstanceManager instanceManager) {
        this.instanceManager = instanceManager;
    }

    @Override
    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        if (type == (byte) 128) {
            return instanceManager.getInstance(((Number) readValue(buffer)).longValue());
        }
        return super.readValueOfType(type, buffer);
    }

    @Override
    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        Long identifier = instanceManager == null ? null : instanceManager.getIdentifierForStrongReference(value);
        if (identifier != null) {
            stream.write(128);
            writeValue(stream, identifier);
            return;
        }
        super.writeValue(stream, value);
    }
}
