package core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ai.vallavex.jalrodor.avatar.AvatarCore;
import ai.vallavex.jalrodor.model.driveningress.v2.Flame;
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation;
import ai.vallavex.jalrodor.vulkan.VulkanCore;
import ai.vallavex.jalrodor.vulkan.VulkanGSRenderer;
import ai.vallavex.jalrodor.vulkan.VulkanSwapchain;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import avatar.AvatarFrameParams;
import avatar.AvatarTemplateConfig;
import avatar.CharacterData;
import avatar.Codes;
import avatar.DecoderError;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvatarCoreTest {
    /**
     * Splats in the test PLY; each splat takes 13 floats in a computed frame.
     */
    private static final int POINTS = 4;

    private static byte[] template() {
        byte[] model = new byte[4096];
        // The fixed seed gives the same template bytes on every run.
        new Random(7).nextBytes(model);
        return model;
    }

    /** A binary PLY of four splats: x, y, z, opacity, scale_0. */
    private static byte[] ply() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(("ply\nformat binary_little_endian 1.0\nelement vertex " + POINTS + "\nproperty float x\nproperty float y\n"
                + "property float z\nproperty float opacity\nproperty float scale_0\nend_header\n").getBytes());
        // Five floats of 4 bytes per point, little-endian as the header says: 4 points give 80
        // bytes.
        ByteBuffer b = ByteBuffer.allocate(POINTS * 5 * 4).order(ByteOrder.LITTLE_ENDIAN);
        // Point i sits at x = 0.1·i, y = -0.05·i, so point 3 has x = 0.3.
        for (int i = 0; i < POINTS; i++) b.putFloat(0.1f * i).putFloat(-0.05f * i).putFloat(0.02f).putFloat(0.9f).putFloat(0.01f);
        out.writeBytes(b.array());
        return out.toByteArray();
    }

    private static byte[] animation() {
        // Jaw pose and rotation take three values each and expression 100; the second keyframe
        // sets only translation and eyelid.
        Flame.Builder first = Flame.newBuilder().addJawPose(0.3f).addJawPose(0f).addJawPose(0f).addRotation(0f).addRotation(0.2f).addRotation(0f);
        for (int i = 0; i < 100; i++) first.addExpression(i / 100f);
        Flame second = Flame.newBuilder().addTranslation(0.01f).addTranslation(0f).addTranslation(0f).addEyeLid(0.4f).addEyeLid(0.6f).build();
        return FlameAnimation.newBuilder().addKeyframes(first.build()).addKeyframes(second).build().toByteArray();
    }

    private static AvatarFrameParams zeroFrame() {
        // Every parameter is zero and there is no eyelid; the array lengths follow the layout
        // getFrame returns.
        return new AvatarFrameParams(new float[300], new float[100], new float[3], new float[3], new float[3], new float[3], new float[6], new float[2], false);
    }

    @Test
    public void loadsTemplateCharacterAndAnimationAndRefusesAnEmptyModel() throws Exception {
        assertTrue(AvatarCore.nativeLoaded);
        AvatarCore core = new AvatarCore(new AvatarTemplateConfig(template()));
        assertTrue(core.initialized);
        long character = core.loadCharacter("c", new CharacterData(new byte[] {1}, ply(), Collections.emptyList()));
        long animation = core.loadAnimation("idle", animation());
        assertNotEquals(0L, character);
        assertNotEquals(0L, animation);
        assertNotEquals(character, animation);
        // Splat bytes that are no PLY are refused.
        assertThrows(DecoderError.class, () -> core.loadCharacter("bad", new CharacterData(new byte[0], new byte[] {1, 2}, Collections.emptyList())));
        // An empty template fails construction with DecoderError.
        assertThrows(DecoderError.class, () -> new AvatarCore(new AvatarTemplateConfig(new byte[0])));
    }

    @Test
    public void keyframesSplitIntoTheFrameLayout() throws Exception {
        AvatarCore core = new AvatarCore(new AvatarTemplateConfig(template()));
        long animation = core.loadAnimation("idle", animation());
        assertEquals(2, core.getAnimationFrameCount(animation));
        AvatarFrameParams first = core.getFrame(animation, 0);
        // Expression i is i/100, so index 99 is 0.99.
        assertEquals(0.99f, first.exprParams[99], 1e-6f);
        assertArrayEquals(new float[] {0f, 0.2f, 0f}, first.rotation, 0f);
        assertArrayEquals(new float[] {0.3f, 0f, 0f}, first.jawPose, 0f);
        // The first keyframe has no eyelid values; the second has two, so only it reports an
        // eyelid.
        assertFalse(first.hasEyelid);
        AvatarFrameParams second = core.getFrame(animation, 1);
        assertArrayEquals(new float[] {0.01f, 0f, 0f}, second.translation, 0f);
        assertArrayEquals(new float[] {0.4f, 0.6f}, second.eyelid, 0f);
        assertTrue(second.hasEyelid);
        // An index past the last keyframe gives null rather than throwing.
        assertEquals(null, core.getFrame(animation, 2));
    }

    @Test
    public void splatPointsFollowTheFrameAndReuseTheCallersBuffer() throws Exception {
        AvatarCore core = new AvatarCore(new AvatarTemplateConfig(template()));
        long character = core.loadCharacter("c", new CharacterData(new byte[] {1}, ply(), Collections.emptyList()));
        long animation = core.loadAnimation("idle", animation());
        Codes rest = core.computeFrame(character, zeroFrame());
        assertEquals(POINTS, rest.pointCount);
        // 13 floats per point times 4 points gives 52.
        assertEquals(POINTS * 13, rest.data.length);
        // With no parameters set the points are the character's own: x, y, z, then scale_0.
        assertEquals(0.3f, rest.data[3 * 13], 1e-6f);
        assertEquals(0.01f, rest.data[3 * 13 + 3], 1e-6f);

        float[] buffer = new float[POINTS * 13];
        // A buffer of exactly POINTS * 13 floats is written in place and returned.
        Codes posed = core.computeFrameInto(character, core.getFrame(animation, 0), buffer);
        assertSame(buffer, posed.data);
        assertFalse(java.util.Arrays.equals(rest.data, buffer));
        // A translation alone shifts every point by it.
        AvatarFrameParams translated = new AvatarFrameParams(new float[300], new float[100], new float[3], new float[] {0.01f, 0f, 0f}, new float[3], new float[3], new float[6], new float[2], false);
        // A 7-float buffer is too small, so a new array is returned instead.
        Codes shifted = core.computeFrameInto(character, translated, new float[7]);
        assertNotSame(buffer, shifted.data);
        assertEquals(POINTS, shifted.pointCount);
        // Offset 13 is point 1's x, moved by 0.01; its y at offset 14 stays as it was.
        assertEquals(rest.data[13] + 0.01f, shifted.data[13], 1e-6f);
        assertEquals(rest.data[14], shifted.data[14], 1e-6f);
        // An animation handle passed as a character is refused.
        assertThrows(DecoderError.class, () -> core.computeFrame(animation, zeroFrame()));
    }

    @Test
    public void renderability() {
        // The empty flag list gives a nonzero code; "gs_v3,shape_v2" gives 0.
        assertNotEquals(0, AvatarCore.nativeCanRenderFlags(""));
        assertEquals(0, AvatarCore.nativeCanRenderFlags("gs_v3,shape_v2"));

        VulkanCore core = new VulkanCore();
        assertFalse(core.isInstanceInitialized());
        assertTrue(core.initializeInstance());
        assertTrue(core.isInstanceInitialized());
        // The device is chosen only when the swapchain makes its surface.
        assertFalse(core.isDeviceSelected());
        Surface surface = new Surface(new SurfaceTexture(0));
        assertTrue(new VulkanSwapchain(core).create(surface, 640, 480));
        assertTrue(core.isDeviceSelected() && core.isLogicalDeviceCreated());
        // cleanup also tears down the instance.
        core.cleanup();
        assertFalse(core.isInstanceInitialized());

        VulkanGSRenderer renderer = new VulkanGSRenderer(RuntimeEnvironment.getApplication());
        // A released surface fails initialize with failureReason "surface_invalid".
        Surface released = new Surface(new SurfaceTexture(1));
        released.release();
        assertFalse(renderer.initialize(released, 640, 480));
        assertEquals("surface_invalid", renderer.failureReason);
        // Instance, swapchain, device, the shader programs and the pipelines come up.
        assertTrue(renderer.initialize(surface, 640, 480));
        assertTrue(renderer.initialized);
        assertNotEquals(0L, renderer.core.handle);
    }
}
