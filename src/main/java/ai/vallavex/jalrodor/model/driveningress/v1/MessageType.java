/*
 * Maps the wire numbers of the message type field to enum constants and back. forNumber is the
 * single lookup used by the value map, the verifier and valueOf, and it returns null for any
 * number outside the four known ones. UNRECOGNIZED stands for any other number and has no number
 * of its own.
 */
package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

public enum MessageType implements Internal.EnumLite {
    MESSAGE_UNSPECIFIED(0),
    MESSAGE_ERROR(2),
    MESSAGE_SERVER_RESPONSE_ANIMATION(1004),
    MESSAGE_CLIENT_AUDIO_INPUT(2003),
    /**
     * Message.getType falls back to this when forNumber finds nothing, for example for 5.
     */
    UNRECOGNIZED(-1);
    
    public static final int MESSAGE_CLIENT_AUDIO_INPUT_VALUE = 2003;
    public static final int MESSAGE_ERROR_VALUE = 2;
    public static final int MESSAGE_SERVER_RESPONSE_ANIMATION_VALUE = 1004;
    public static final int MESSAGE_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
        @Override
        public MessageType findValueByNumber(int i) {
            return MessageType.forNumber(i);
        }
    };
    private final int value;

    public static final class MessageTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

        private MessageTypeVerifier() {
        }

        @Override
        public boolean isInRange(int i) {
            // Range check: 1004 passes, and 3 fails because forNumber returns null for it.
            return MessageType.forNumber(i) != null;
        }
    }

    private MessageType(int i) {
        this.value = i;
    }

    public static MessageType forNumber(int i) {
        if (i == 0) {
            return MESSAGE_UNSPECIFIED;
        }
        if (i == 2) {
            return MESSAGE_ERROR;
        }
        if (i == 1004) {
            return MESSAGE_SERVER_RESPONSE_ANIMATION;
        }
        if (i != MESSAGE_CLIENT_AUDIO_INPUT_VALUE) {
            return null;
        }
        return MESSAGE_CLIENT_AUDIO_INPUT;
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    @Deprecated
    public static MessageType valueOf(int i) {
        return forNumber(i);
    }

    @Override
    public final int getNumber() {
        // The -1 of UNRECOGNIZED is never returned from here; the raw number stays available
        // through getTypeValue on the message.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Preconditions.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
