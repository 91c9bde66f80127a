package misc3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.media3.exoplayer.image.ImageDecoderException;

import app.media.ps.SentryBridgeFactory;

import com.google.android.exoplayer2.ParserException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class SentryBridgeFactoryTest {
    @Test
    public void undecodableImageBytesFailAsAnImageDecoderErrorNamingBothLengths() {
        // With this off, Robolectric refuses bytes that are not an image instead of making a
        // bitmap from anything.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        byte[] data = {1, 2, 3, 4, 5};
        // The length passed in, 3, is shorter than the array, and the message names both.
        ImageDecoderException e = assertThrows(ImageDecoderException.class, () -> SentryBridgeFactory.decodeBitmap(3, data));
        assertEquals("Could not decode image data with BitmapFactory. (data.length = 5, input length = 3)", e.getMessage());
        assertTrue(e.getCause() instanceof ParserException);
    }
}
