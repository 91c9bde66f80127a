// Stand-in for the webview_flutter_android plugin's generated (pigeon) codec: the standard codec in which a
// host object travels as its identifier in the instance manager (type 128; one Dart has not seen is added
// to it first, as pigeon_newInstance does), the SslErrorType enum as its index (type 132).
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
        // Only SslErrorType is read as an enum here. The generated codec also maps the plugin's
        // other enums.
        if (type == (byte) 132) {
            Object index = readValue(buffer);
            return index == null ? null : SslErrorType.values()[((Number) index).intValue()];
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
        if (value instanceof SslErrorType) {
            stream.write(132);
            writeValue(stream, ((SslErrorType) value).ordinal());
            return;
        }
        try {
            super.writeValue(stream, value);
        } catch (IllegalArgumentException unsupported) {
            if (instanceManager == null) throw unsupported;
            stream.write(128);
            writeValue(stream, instanceManager.addHostCreatedInstance(value));
        }
    }
}
