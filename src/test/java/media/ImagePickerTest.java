package media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import app.media.MediaHelper;

import com.posthog.internal.PostHogDateProvider;
import com.talkino.app.MainActivity;

import imagepicker.util.ImagePickerUtils;

import io.flutter.plugin.common.StandardMessageCodec;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric supplies the shadow content resolver and activities that these tests feed with bytes
 * and results.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    @Test
    public void copiesAPickedImageIntoItsOwnCacheDirectory() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://media/picked/7");
        byte[] image = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3};
        // The shadow resolver serves only these bytes for the uri. No display name or MIME type is
        // registered, so the copy falls back to the default name.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
        File copy = new File(ImagePickerUtils.copyUriToCacheFile(context, uri));
        // no display name and no type from the provider: the fallback name, in a fresh directory of the cache
        assertEquals("image_picker.jpg", copy.getName());
        // The parent of the parent is the cache directory, so the copy sits one directory below
        // it. Both sides are canonicalized so that two spellings of the same path still compare
        // equal.
        assertEquals(context.getCacheDir().getCanonicalFile(), copy.getParentFile().getParentFile().getCanonicalFile());
        assertArrayEquals(image, Files.readAllBytes(copy.toPath()));
        // The sanitized name keeps neither a separator nor "..", so a provider's name cannot reach
        // outside the copy's directory.
        assertEquals("x_y", ImagePickerUtils.sanitizeFileName("../../x..y"));
        // For a file uri the extension comes from the path and keeps its leading dot.
        assertEquals(".png", ImagePickerUtils.getFileExtension(context, Uri.parse("file:///sdcard/a/photo.png")));
    }

    @Test
    public void dartsGalleryPickGetsTheCachedCopysPathAndASecondPickWhileItIsPendingIsRefused() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        List<Object> replies = new ArrayList<>();
        Uri uri = Uri.parse("content://media/picked/8");
        shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {4, 5, 6}));
        // as Dart's Pigeon codec writes it: [SourceSpecification [gallery, null], ImageSelectionOptions [null, null, 100], GeneralOptions [false, false, null]]
        byte[] pick = {12, 3, (byte) 135, 12, 2, (byte) 130, 3, 1, 0, 0, 0, 0, (byte) 132, 12, 3, 0, 0, 3, 100, 0, 0, 0, (byte) 131, 12, 3, 2, 2, 0};
        // Round one resolves the pick with RESULT_OK and round two with RESULT_CANCELED. In each
        // round the refusal is answered at once, before the result, so the replies come as
        // refusal, path list, refusal, empty list.
        for (int resultCode : new int[] {Activity.RESULT_OK, Activity.RESULT_CANCELED}) {
            // a second pick while the first is pending is refused at once and opens no picker
            for (int i = 0; i < 2; i++) {
                activity.getFlutterEngine().getDartExecutor().dartSide().send("dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages",
                        ByteBuffer.wrap(pick), reply -> replies.add(StandardMessageCodec.INSTANCE.decodeMessage(reply)));
            }
            ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
            // Only one picker was opened per round: the refused call started nothing.
            assertNull(shadow.getNextStartedActivityForResult());
            // The canceled result still carries a data uri. Replies[3] shows it is not copied.
            shadow.receiveResult(started.intent, resultCode, new Intent().setData(uri));
        }
        assertEquals(Arrays.asList("already_active", "Image picker is already active", null), replies.get(0));
        // A successful pick answers with a list that wraps the list of paths.
        String path = (String) ((List<?>) ((List<?>) replies.get(1)).get(0)).get(0);
        assertArrayEquals(new byte[] {4, 5, 6}, Files.readAllBytes(new File(path).toPath()));
        assertEquals(replies.get(0), replies.get(2));
        // A canceled pick answers with an empty path list, not an error. Round two was refused in
        // the same way as round one, so the pending state from the OK result was cleared.
        assertEquals(List.of(List.of()), replies.get(3));
    }

    @Test
    public void decodesWithTheExifRotation() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] plain = jpeg.toByteArray();
        // decodeRotated takes the length first, then the bytes.
        Bitmap unrotated = MediaHelper.decodeRotated(plain.length, plain);
        assertEquals(40, unrotated.getWidth());
        // an APP1 segment after SOI: big-endian TIFF with one entry, Orientation (0x0112) = 6 (rotate 90)
        byte[] app1 = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        ByteArrayOutputStream exif = new ByteArrayOutputStream();
        // The APP1 segment goes right after the two SOI bytes, ahead of the rest of the JPEG.
        exif.write(plain, 0, 2);
        exif.write(app1);
        exif.write(plain, 2, plain.length - 2);
        byte[] rotated = exif.toByteArray();
        Bitmap bitmap = MediaHelper.decodeRotated(rotated.length, rotated);
        // Orientation 6 swaps the sides: the 40 x 20 image decodes as 20 x 40.
        assertEquals(20, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
    }

    @Test
    public void fileIdsStayUniqueWhenTheClockStallsOrGoesBack() {
        // This fixed clock starts at 9e12 ms. An id is milliseconds times 1,000,000, so the first
        // id is 9,000,000,000,000,000,000, still below Long.MAX_VALUE.
        long[] now = {9_000_000_000_000L};
        PostHogDateProvider clock = new PostHogDateProvider() {
            public Date currentDate() { return new Date(now[0]); }
            public Date addSecondsToCurrentDate(int seconds) { return new Date(now[0] + seconds * 1000L); }
            public long currentTimeMillis() { return now[0]; }
            public long nanoTime() { return now[0] * 1_000_000L; }
        };
        assertEquals("9000000000000000000", ImagePickerUtils.nextUniqueId(clock));
        // In the same millisecond the id is the last one plus 1.
        assertEquals("9000000000000000001", ImagePickerUtils.nextUniqueId(clock));
        now[0] -= 5;
        // With the clock 5 ms behind, the id still only grows by 1 and never decreases.
        assertEquals("9000000000000000002", ImagePickerUtils.nextUniqueId(clock));
        now[0] += 10;
        // Once the clock is 5 ms ahead, 9,000,000,000,005 ms times 1,000,000 exceeds the last id
        // and is used as it stands.
        assertEquals("9000000000005000000", ImagePickerUtils.nextUniqueId(clock));
        // With a null clock the id still exceeds every earlier one.
        assertTrue(Long.parseLong(ImagePickerUtils.nextUniqueId(null)) > 9000000000005000000L);
    }
}
