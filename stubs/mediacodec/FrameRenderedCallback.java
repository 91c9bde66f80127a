// Stand-in for media3's adapter-side frame-rendered callback: hands the platform codec's callback to the adapter's listener.
package mediacodec;

import android.media.MediaCodec;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

public final class FrameRenderedCallback implements MediaCodec.OnFrameRenderedListener {
    private final MediaCodecAdapter adapter;
    private final MediaCodecAdapter.OnFrameRenderedListener listener;

    public FrameRenderedCallback(MediaCodecAdapter adapter, MediaCodecAdapter.OnFrameRenderedListener listener, int kind) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onFrameRendered(MediaCodec codec, long presentationTimeUs, long nanoTime) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime);
    }
}
