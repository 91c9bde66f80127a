/*
 * Maps wire numbers to compression modes for protobuf lite; forNumber turns a number into a
 * constant, and both the value map and the verifier go through it, so changing that switch changes
 * all three.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

public enum TransportCompression implements Internal.EnumLite {
  TRANSPORT_COMPRESSION_NONE(0),
  UNRECOGNIZED(-1);

  public static final int TRANSPORT_COMPRESSION_NONE_VALUE = 0;
  private static final Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
    public TransportCompression findValueByNumber(int number) {
      return TransportCompression.forNumber(number);
    }
  };
  private final int value;

  public final int getNumber() {
    // UNRECOGNIZED holds -1 only as a marker, so asking for its number goes to Preconditions.fail
    // rather than returning -1.
    if (this == UNRECOGNIZED) {
      Preconditions.fail("Can't get the number of an unknown enum value.");
      return 0;
    }

    return this.value;
  }

  @Deprecated
  public static TransportCompression valueOf(int value) {
    return forNumber(value);
  }

  public static TransportCompression forNumber(int value) {
    switch(value) {
      case 0:
        return TRANSPORT_COMPRESSION_NONE;
      default:
        // Any number other than 0, including -1, gives null rather than UNRECOGNIZED.
        return null;
    }
  }

  public static Internal.EnumLiteMap internalGetValueMap() {
    return internalValueMap;
  }

  public static Internal.EnumVerifier internalGetVerifier() {
    return TransportCompression.TransportCompressionVerifier.INSTANCE;
  }

  private TransportCompression(int value) {
    this.value = value;
  }

  public static final class TransportCompressionVerifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new TransportCompression.TransportCompressionVerifier();

    private TransportCompressionVerifier() {
      super();
    }

    /**
     * Only 0 is in range; 5 and -1 both map to null and so are rejected.
     */
    public boolean isInRange(int number) {
      return TransportCompression.forNumber(number) != null;
    }
  }
}
