// Stand-in for the header-decoded listener of Flutter's default image decoder: decodes into a software
// bitmap (the engine reads its pixels).
package ga;

import android.graphics.ImageDecoder;

public final class a_2 implements ImageDecoder.OnHeaderDecodedListener {
    public a_2(Object decoder) {}

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Flutter's listener also targets sRGB and reports the size to the engine; this one only
        // sets the allocator.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
