/*
 * Enumerates the numeric message kinds carried in Message's type field and converts between
 * numbers and constants. forNumber is the single lookup: valueOf, the protobuf value map and the
 * verifier all delegate to it. Unknown numbers come back as null from forNumber; Message.getType
 * turns that null into UNRECOGNIZED.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

public enum MessageType implements Internal.EnumLite {
    MESSAGE_UNSPECIFIED(0),
    MESSAGE_CLIENT_CONFIGURE_SESSION(1),
    MESSAGE_SERVER_CONFIRM_SESSION(2),
    MESSAGE_CLIENT_AUDIO_INPUT(3),
    MESSAGE_SERVER_ERROR(4),
    MESSAGE_SERVER_RESPONSE_ANIMATION(5),
    /**
     * Placeholder for numbers forNumber does not know; it has no wire value of its own.
     */
    UNRECOGNIZED(-1);
    
    public static final int MESSAGE_CLIENT_AUDIO_INPUT_VALUE = 3;
    public static final int MESSAGE_CLIENT_CONFIGURE_SESSION_VALUE = 1;
    public static final int MESSAGE_SERVER_CONFIRM_SESSION_VALUE = 2;
    public static final int MESSAGE_SERVER_ERROR_VALUE = 4;
    public static final int MESSAGE_SERVER_RESPONSE_ANIMATION_VALUE = 5;
    public static final int MESSAGE_UNSPECIFIED_VALUE = 0;
    private static final Internal.EnumLiteMap<MessageType> internalValueMap = new Internal.EnumLiteMap<MessageType>() {
        @Override
        public MessageType findValueByNumber(int number) {
            return MessageType.forNumber(number);
        }
    };
    private final int value;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number to write, so it goes to Preconditions.fail, and the trailing
        // 0 is returned only if that call returns. This path is reached if
        // MessageType.UNRECOGNIZED is passed to Message.setType.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        Preconditions.fail("Can't get the number of an unknown enum value.");
        return 0;
    }

    @Deprecated
    public static MessageType valueOf(int value2) {
        return forNumber(value2);
    }

    /**
     * Accepts only 0 through 5; any other number, including -1, gives null, so UNRECOGNIZED is
     * never returned here.
     */
    public static MessageType forNumber(int value2) {
        switch (value2) {
            case 0:
                return MESSAGE_UNSPECIFIED;
            case 1:
                return MESSAGE_CLIENT_CONFIGURE_SESSION;
            case 2:
                return MESSAGE_SERVER_CONFIRM_SESSION;
            case 3:
                return MESSAGE_CLIENT_AUDIO_INPUT;
            case 4:
                return MESSAGE_SERVER_ERROR;
            case 5:
                return MESSAGE_SERVER_RESPONSE_ANIMATION;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<MessageType> internalGetValueMap() {
        return internalValueMap;
    }

    public static final class MessageTypeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new MessageTypeVerifier();

        private MessageTypeVerifier() {
        }

        @Override
        public boolean isInRange(int number) {
            // For example, 3 maps to MESSAGE_CLIENT_AUDIO_INPUT and gives true, while 7 gives null
            // and so false.
            return MessageType.forNumber(number) != null;
        }
    }

    public static Internal.EnumVerifier internalGetVerifier() {
        return MessageTypeVerifier.INSTANCE;
    }

    private MessageType(int value2) {
        this.value = value2;
    }
}
