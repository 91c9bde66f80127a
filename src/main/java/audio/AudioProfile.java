package audio;

import android.media.AudioFormat;

import java.util.Objects;
import java.util.Set;

import com.google.android.exoplayer2.util.Util;
import com.google.common.collect.ImmutableSet;

/** An audio encoding together with the channel configurations it supports. */
public final class AudioProfile {

  /** The default profile: 16-bit PCM with up to 10 channels. */
  public static final AudioProfile defaultProfile;

  static {
    // From API 33 the profile lists the exact channel masks for 1 to 10 channels. Older levels
    // only record the count.
    if (Util.SDK_INT >= 33) {
      // The 4 only sets the starting capacity, and the builder grows to hold all ten masks.
      ImmutableSet.Builder<Integer> channelMasks = ImmutableSet.builderWithExpectedSize(4);
      for (int i = 1; i <= 10; i++) {
        channelMasks.add(Util.getAudioTrackChannelConfig(i));
      }
      defaultProfile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, channelMasks.build());
    } else {
      defaultProfile = new AudioProfile(AudioFormat.ENCODING_PCM_16BIT, /* maxChannelCount= */ 10);
    }
  }

  /** The supported audio encoding. */
  public final int encoding;
  /**
   * The supported channel masks, or null if only {@link #maxChannelCount} is known.
   */
  public final ImmutableSet<Integer> channelMasks;
  /**
   * The maximum number of supported audio channels. When {@link #channelMasks} is present, this is
   * the highest channel count among its masks.
   */
  public final int maxChannelCount;

  public AudioProfile(int encoding, Set<Integer> channelMasks) {
    this.encoding = encoding;
    this.channelMasks = ImmutableSet.copyOf(channelMasks);
    int maxConcurrentChannelCount = 0;
    for (int channelMask : this.channelMasks) {
      // Each set bit in a mask is one channel, so the largest bit count is the highest channel
      // count. An empty set gives 0.
      maxConcurrentChannelCount =
          Math.max(maxConcurrentChannelCount, Integer.bitCount(channelMask));
    }
    this.maxChannelCount = maxConcurrentChannelCount;
  }

  public AudioProfile(int encoding, int maxChannelCount) {
    this.encoding = encoding;
    this.maxChannelCount = maxChannelCount;
    // Null, rather than an empty set, marks that only the channel count is known.
    this.channelMasks = null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof AudioProfile)) {
      return false;
    }

    AudioProfile audioProfile = (AudioProfile) o;

    // Two profiles with the same encoding and count differ when only one lists its masks.
    return encoding == audioProfile.encoding
        && maxChannelCount == audioProfile.maxChannelCount
        && Objects.equals(channelMasks, audioProfile.channelMasks);
  }

  @Override
  public int hashCode() {
    int result = 31 * encoding + maxChannelCount;
    result = 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());

    return result;
  }

  @Override
  public String toString() {
    return "AudioProfile[format="
        + encoding
        + ", maxChannelCount="
        + maxChannelCount
        + ", channelMasks="
        + channelMasks
        + "]";
  }
}
