/*
 * Wraps one native Opus decoder created for 48000 Hz: decode forwards each whole packet to native
 * code and returns null once the handle is zero or released, and release destroys the handle at
 * most once and then zeroes it.
 */
package ai.vallavex.jalrodor.audio;

public final class LibopusDecoder {

  public boolean released;
  public long handle;

  public static volatile boolean available = false;

  private native long nativeCreate(int sampleRate);
  private native short[] nativeDecode(long handle, byte[] opusPacket, int packetSize);
  private native void nativeDestroy(long handle);

  public LibopusDecoder() {
    handle = nativeCreate(48000);
  }

  public boolean isReady() {
    return handle != 0 && !released;
  }

  public short[] decode(byte[] opusPacket) {
    if (!isReady()) {
      return null;
    }
    return nativeDecode(handle, opusPacket, opusPacket.length);
  }

  public void release() {
    if (released) {
      return;
    }
    released = true;
    if (handle != 0) {
      nativeDestroy(handle);
      handle = 0;
    }
  }
}
