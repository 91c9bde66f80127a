// Stand-in for the avatar core of the native library "androidsdk" (the native methods of
// ai.vallavex.jalrodor.avatar.AvatarCore), as a Robolectric shadow. It keeps the template model,
// reads a character's splat points from its PLY bytes (plain or gzip; binary little endian) and an
// animation's keyframes from its FlameAnimation protobuf bytes, and computes each frame's splat
// points (13 floats: x, y, z, scale 3, rotation 4, colour 3) from the 421 frame parameters. The benchmark
// multiplies two 512 x 512 float matrices per call.
package androidsdk;

import ai.vallavex.jalrodor.model.driveningress.v2.Flame;
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation;
import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "ai.vallavex.jalrodor.avatar.AvatarCore", isInAndroidSdk = false)
public class ShadowAvatarCore {
    private static final List<String> LAYOUT = Arrays.asList("x", "y", "z", "scale_0", "scale_1", "scale_2",
            "rot_0", "rot_1", "rot_2", "rot_3", "f_dc_0", "f_dc_1", "f_dc_2");
    private static final AtomicLong ids = new AtomicLong();
    private static final Map<Long, byte[]> templates = new ConcurrentHashMap<>();
    private static final Map<Long, float[]> characters = new ConcurrentHashMap<>();
    private static final Map<Long, List<float[]>> animations = new ConcurrentHashMap<>();
    /** Log level last set by the SDK (3 = all ... 0 = off). */
    public static volatile int logLevel = 3;

    @Implementation
    protected String nativeGetVersion() {
        return "androidsdk-robolectric-stand-in";
    }

    @Implementation
    protected long nativeInitialize(byte[] unifiedModelData) {
        if (unifiedModelData.length == 0) return 0;
        long id = ids.incrementAndGet();
        templates.put(id, unifiedModelData.clone());
        return id;
    }

    @Implementation
    protected long nativeLoadCharacter(long context, byte[] pbData, byte[] gsPoints, String faceArea) {
        float[] points = templates.containsKey(context) ? readPly(gsPoints) : null;
        if (points == null) return 0;
        long id = ids.incrementAndGet();
        characters.put(id, points);
        return id;
    }

    @Implementation
    protected long nativeLoadAnimation(long context, byte[] pbData) {
        List<float[]> frames = new ArrayList<>();
        try {
            for (Flame k : FlameAnimation.parseFrom(pbData).getKeyframesList()) {
                float[] f = new float[421];
                put(f, 300, 100, k.getExpressionList());
                put(f, 400, 3, k.getRotationList());
                put(f, 403, 3, k.getTranslationList());
                put(f, 406, 3, k.getNeckPoseList());
                put(f, 409, 3, k.getJawPoseList());
                put(f, 412, 6, k.getEyePoseList());
                put(f, 418, 2, k.getEyeLidList());
                f[420] = k.getEyeLidCount() > 0 ? 1f : 0f;
                frames.add(f);
            }
        } catch (Exception e) {
            return 0;
        }
        if (!templates.containsKey(context) || frames.isEmpty()) return 0;
        long id = ids.incrementAndGet();
        animations.put(id, frames);
        return id;
    }

    @Implementation
    protected int nativeGetAnimationFrameCount(long animationId) {
        List<float[]> frames = animations.get(animationId);
        return frames == null ? 0 : frames.size();
    }

    @Implementation
    protected float[] nativeGetFrameFromAnimation(long animationId, int frameIndex) {
        List<float[]> frames = animations.get(animationId);
        return frames == null || frameIndex < 0 || frameIndex >= frames.size() ? null : frames.get(frameIndex).clone();
    }

    @Implementation
    protected float[] nativeComputeFrameAsSplatPointsFlat(long context, long characterId, float[] params) {
        return compute(context, characterId, params);
    }

    @Implementation
    protected int nativeComputeFrameIntoBuffer(long context, long characterId, float[] params, float[] out) {
        float[] points = compute(context, characterId, params);
        if (points == null) return -1;
        if (points.length == out.length) System.arraycopy(points, 0, out, 0, out.length);
        return points.length / 13;
    }

    @Implementation
    protected void nativeRelease(long context) {
        templates.remove(context);
    }

    @Implementation
    protected static int nativeCanRenderFlags(String flags) {
        // This stand-in supports no optional asset features: only assets that ask for none render.
        for (String flag : flags.split(",")) {
            if (!flag.trim().isEmpty()) return 0;
        }
        return 1;
    }

    @Implementation
    protected static void nativeSetLogLevel(int level) {
        logLevel = level;
    }

    /** The last product's last element: the multiply's result is kept. */
    private static volatile float benchmarkResult;

    @Implementation
    protected static void benchmarkMatrixMultiply() {
        int n = 512;
        float[] a = new float[n * n], b = new float[n * n], c = new float[n * n];
        for (int i = 0; i < n * n; i++) {
            a[i] = (i % 17) * 0.25f;
            b[i] = (i % 13) * 0.5f;
        }
        for (int i = 0; i < n; i++) {
            for (int k = 0; k < n; k++) {
                float aik = a[i * n + k];
                for (int j = 0; j < n; j++) c[i * n + j] += aik * b[k * n + j];
            }
        }
        benchmarkResult = c[n * n - 1];
    }

    private static void put(float[] frame, int at, int max, List<Float> values) {
        for (int i = 0; i < Math.min(max, values.size()); i++) frame[at + i] = values.get(i);
    }

    /**
     * Every parameter but the global pose moves each point along a blendshape direction taken from
     * the template bytes; then the points turn by the global rotation (axis-angle, 400-402) and
     * shift by the translation (403-405).
     */
    private static float[] compute(long context, long characterId, float[] p) {
        byte[] model = templates.get(context);
        float[] base = characters.get(characterId);
        if (model == null || base == null || p.length < 421) return null;
        float[] out = base.clone();
        double rx = p[400], ry = p[401], rz = p[402];
        double angle = Math.sqrt(rx * rx + ry * ry + rz * rz);
        double cos = Math.cos(angle), sin = Math.sin(angle);
        if (angle > 1e-9) { rx /= angle; ry /= angle; rz /= angle; }
        for (int i = 0; i < out.length / 13; i++) {
            double x = out[i * 13], y = out[i * 13 + 1], z = out[i * 13 + 2];
            for (int k = 0; k < 420; k++) {
                if (p[k] == 0f || (k >= 400 && k < 406)) continue;
                long o = ((long) i * 421 + k) * 3;
                x += p[k] * basis(model, o);
                y += p[k] * basis(model, o + 1);
                z += p[k] * basis(model, o + 2);
            }
            double dot = rx * x + ry * y + rz * z;
            double nx = x * cos + (ry * z - rz * y) * sin + rx * dot * (1 - cos);
            double ny = y * cos + (rz * x - rx * z) * sin + ry * dot * (1 - cos);
            double nz = z * cos + (rx * y - ry * x) * sin + rz * dot * (1 - cos);
            out[i * 13] = (float) nx + p[403];
            out[i * 13 + 1] = (float) ny + p[404];
            out[i * 13 + 2] = (float) nz + p[405];
        }
        return out;
    }

    private static double basis(byte[] model, long offset) {
        return ((model[(int) (offset % model.length)] & 0xff) - 127.5) / 127500.0;
    }

    private static float[] readPly(byte[] bytes) {
        try {
            if (bytes.length > 2 && (bytes[0] & 0xff) == 0x1f && (bytes[1] & 0xff) == 0x8b) {
                bytes = new GZIPInputStream(new ByteArrayInputStream(bytes)).readAllBytes();
            }
            String text = new String(bytes, StandardCharsets.ISO_8859_1);
            int end = text.indexOf("end_header\n");
            if (!text.startsWith("ply\n") || end < 0 || !text.substring(0, end).contains("format binary_little_endian")) return null;
            int count = 0;
            List<String> names = new ArrayList<>();
            List<String> types = new ArrayList<>();
            boolean vertex = false;
            for (String line : text.substring(0, end).split("\n")) {
                String[] w = line.trim().split("\\s+");
                if (w[0].equals("element")) {
                    vertex = w[1].equals("vertex");
                    if (vertex) count = Integer.parseInt(w[2]);
                } else if (w[0].equals("property") && vertex) {
                    types.add(w[1]);
                    names.add(w[2]);
                }
            }
            ByteBuffer in = ByteBuffer.wrap(bytes, end + 11, bytes.length - end - 11).order(ByteOrder.LITTLE_ENDIAN);
            float[] points = new float[count * 13];
            for (int v = 0; v < count; v++) {
                for (int j = 0; j < names.size(); j++) {
                    float value = read(in, types.get(j));
                    int slot = LAYOUT.indexOf(names.get(j));
                    if (slot >= 0) points[v * 13 + slot] = value;
                }
            }
            return count > 0 ? points : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static float read(ByteBuffer in, String type) {
        switch (type) {
            case "char": case "int8": return in.get();
            case "uchar": case "uint8": return in.get() & 0xff;
            case "short": case "int16": return in.getShort();
            case "ushort": case "uint16": return in.getShort() & 0xffff;
            case "int": case "int32": return in.getInt();
            case "uint": case "uint32": return in.getInt() & 0xffffffffL;
            case "double": case "float64": return (float) in.getDouble();
            default: return in.getFloat();
        }
    }
}
