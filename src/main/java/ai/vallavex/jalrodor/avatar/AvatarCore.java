/*
 * Drives a native avatar engine through JNI: the static initializer loads the native library, and
 * the constructor probes its version and builds a native context from the template's unified model
 * data. Later calls load characters and animations and compute frames against that context. The
 * loaders return nonzero native ids and throw DecoderError on zero or before initialization. The
 * frame methods turn flat float arrays into Codes, with 13 floats per point, or into
 * AvatarFrameParams. The native context is freed in finalize only while initialized is true, so a
 * second release does nothing.
 */
package ai.vallavex.jalrodor.avatar;

import avatar.AvatarFrameParams;
import avatar.AvatarTemplateConfig;
import avatar.CharacterData;
import avatar.Codes;
import avatar.DecoderError;

import app.avatar.AvatarLogger;

import kotlin.collections.CollectionsKt;

/**
 * Avatar Core wrapper class that handles native library interactions. This class manages the
 * lifecycle of the native AvatarCore instance and provides methods to interact with it
 */
public final class AvatarCore {

    /**
     * True only when the static initializer's System.loadLibrary call returned; an
     * UnsatisfiedLinkError leaves it false instead of failing class loading.
     */
    public static final boolean nativeLoaded;

    /**
     * Set true only after the native context exists, and back to false by finalize once that
     * context is freed; the loaders refuse to run while it is false.
     */
    public boolean initialized = false;

    /**
     * Native context pointer passed to the compute and load calls; a constructed instance never
     * holds 0 here, since a zero result throws.
     */
    public final long nativeHandle;

    /**
     * Order matters: the version probe runs first so a broken library is reported before model
     * data is touched, and the empty-model check keeps a zero-length array away from
     * nativeInitialize.
     */
    public AvatarCore(AvatarTemplateConfig config) {
        try {
            AvatarLogger.INSTANCE.info("Core", "\uD83D\uDD04 Initializing AvatarCore...", null);
            try {
                AvatarLogger.INSTANCE.info("Core", "✅ AvatarCore native library loaded, version: " + nativeGetVersion(), null);
            } catch (java.lang.Exception e) {
                AvatarLogger.INSTANCE.error("Core", "❌ Failed to get AvatarCore version, native library may not be loaded properly", e);
                // Any Exception from the probe becomes a DecoderError, so callers see one error
                // type.
                throw new DecoderError("Failed to get AvatarCore version: " + e.getMessage());
            }
            byte[] unifiedModelData = config.unifiedModelData;
            if (unifiedModelData.length == 0) {
                AvatarLogger.INSTANCE.error("Core", "❌ Invalid template data: unified model data is empty", null);
                throw new DecoderError("Invalid template data: empty unified model");
            }
            nativeHandle = nativeInitialize(unifiedModelData);
            if (nativeHandle == 0) {
                AvatarLogger.INSTANCE.error("Core", "❌ nativeInitialize returned 0, initialization failed", null);
                throw new DecoderError("Failed to initialize AvatarCore");
            }
            // Reached only with a nonzero handle, so initialized being true implies a live native
            // context.
            initialized = true;
            AvatarLogger.INSTANCE.info("Core", "✅ AvatarCore initialized successfully", null);
        } catch (Throwable thrown) {
            // The constructor does not declare the errors it throws
            throw sneakyThrow(thrown);
        }
    }

    public static final native void benchmarkMatrixMultiply();

    /**
     * Frees the native context at most once: it returns at once unless initialized, and clears
     * initialized after nativeRelease so a repeated call does nothing.
     */
    @Override
    public final void finalize() {
        if (!initialized) {
            return;
        }
        AvatarLogger.INSTANCE.warn("Core", "⚠️ AvatarCore was not properly released, auto-releasing...", null);
        AvatarLogger.INSTANCE.info("Core", "\uD83D\uDD04 Releasing AvatarCore resources...", null);
        nativeRelease(nativeHandle);
        initialized = false;
        AvatarLogger.INSTANCE.info("Core", "✅ AvatarCore resources released", null);
    }

    /**
     * Queries by animation id alone; no context handle is passed and initialized is not checked.
     */
    public final int getAnimationFrameCount(long animationId) {
        return nativeGetAnimationFrameCount(animationId);
    }

    public static final native int nativeCanRenderFlags(String deviceSupportedFlags);

    private final native float[] nativeComputeFrameAsSplatPointsFlat(long context, long animationId, float[] paramsArray);

    private final native int nativeComputeFrameIntoBuffer(long contextPtr, long animationId, float[] paramsArray, float[] outputBuffer);

    private final native int nativeGetAnimationFrameCount(long animationId);

    private final native float[] nativeGetFrameFromAnimation(long animationId, int frameIndex);

    public final native int nativeGetPointCount(long contextPtr);

    public final native String nativeGetVersion();

    private final native long nativeInitialize(byte[] unifiedModelDataBuffer);

    private final native long nativeLoadAnimation(long contextPtr, byte[] pbData);

    private final native long nativeLoadCharacter(long contextPtr, byte[] pbData, byte[] pngBuffer, String faceAreaString);

    private final native void nativeRelease(long contextPtr);

    public final native void nativeReleaseCharacter(long contextPtr, long characterId, long animationId);

    public static final native void nativeSetLogLevel(int level);

    public final Codes computeFrame(long animationId, AvatarFrameParams params) throws DecoderError {
        long startTime = System.currentTimeMillis();
        // The params are flattened on every call, and the elapsed time recorded below covers this
        // flattening plus the native computation.
        float[] splatPoints = nativeComputeFrameAsSplatPointsFlat(nativeHandle, animationId, params.toFloatArray());
        if (splatPoints == null) {
            throw new DecoderError("Failed to compute frame as splat points");
        }
        // Each point takes 13 floats, so the count is the array length divided by 13; for example,
        // 1300 floats give 100 points, and any remainder is dropped by integer division.
        return new Codes(splatPoints, splatPoints.length / 13, System.currentTimeMillis() - startTime);
    }

    /**
     * Reuse a provided output buffer to avoid repeated JNI allocations.
     * The buffer length must equal the returned count * 13. If the provided buffer is null or
     * its length does not match, falls back to the allocating path.
     */
    public final Codes computeFrameInto(long animationId, AvatarFrameParams params, float[] reuseBuffer) throws DecoderError {
        // A null buffer goes straight to the allocating path.
        if (reuseBuffer == null) {
            return computeFrame(animationId, params);
        }
        long startTime = System.currentTimeMillis();
        int frameCount = nativeComputeFrameIntoBuffer(nativeHandle, animationId, params.toFloatArray(), reuseBuffer);
        // The native count is accepted only if it exactly fills the buffer. With a 1300-float
        // buffer, a count of 100 reuses it. A count of 99, or a negative one, computes the frame
        // again through computeFrame, so the native work runs twice.
        if (frameCount < 0 || frameCount * 13 != reuseBuffer.length) {
            return computeFrame(animationId, params);
        }
        return new Codes(reuseBuffer, frameCount, System.currentTimeMillis() - startTime);
    }

    public final AvatarFrameParams getFrame(long animationId, int frameIndex) {
        // A null native result is logged and returned as null rather than thrown, unlike
        // computeFrame.
        float[] params = nativeGetFrameFromAnimation(animationId, frameIndex);
        if (params == null) {
            AvatarLogger.INSTANCE.error("Core", "❌ Failed to get frame " + frameIndex + " from animation:", null);
            return null;
        }
        // Split the flat native frame array into its parts; the flag sits at index 420
        float[] shapeCode = new float[300];
        // The array must hold at least 421 floats, laid out back to back: shape 0–299, expression
        // 300–399, then pose at 400, trans at 403, neck at 406 and jaw at 409 with three each,
        // eyes 412–417 and eyelid 418–419.
        System.arraycopy(params, 0, shapeCode, 0, 300);
        float[] exprCode = new float[100];
        System.arraycopy(params, 300, exprCode, 0, 100);
        float[] pose = new float[3];
        System.arraycopy(params, 400, pose, 0, 3);
        float[] trans = new float[3];
        System.arraycopy(params, 403, trans, 0, 3);
        float[] neckPose = new float[3];
        System.arraycopy(params, 406, neckPose, 0, 3);
        float[] jawPose = new float[3];
        System.arraycopy(params, 409, jawPose, 0, 3);
        float[] eyesPose = new float[6];
        System.arraycopy(params, 412, eyesPose, 0, 6);
        float[] eyelid = new float[2];
        System.arraycopy(params, 418, eyelid, 0, 2);
        // The flag is true only above 0.5, so 1.0 gives true while 0.5 and 0.0 give false.
        return new AvatarFrameParams(shapeCode, exprCode, pose, trans, neckPose, jawPose, eyesPose, eyelid, params[420] > 0.5f);
    }

    public final long loadAnimation(String characterKey, byte[] pbData) throws DecoderError {
        // Both loaders check initialized first and treat a zero native id as failure.
        if (!initialized) {
            throw new DecoderError("AvatarCore not initialized");
        }
        AvatarLogger.INSTANCE.info("Core", "\uD83D\uDD04 Loading animation: ".concat(characterKey), null);
        long animationId = nativeLoadAnimation(nativeHandle, pbData);
        if (animationId == 0) {
            throw new DecoderError("Failed to load animation: ".concat(characterKey));
        }
        return animationId;
    }

    public final long loadCharacter(String characterKey, CharacterData character) throws DecoderError {
        if (!initialized) {
            throw new DecoderError("AvatarCore not initialized");
        }
        AvatarLogger.INSTANCE.info("Core", "\uD83D\uDD04 Loading character: ".concat(characterKey), null);
        // The face area elements are joined with commas, with no prefix, suffix or limit, so
        // elements 1, 2, 3 become "1,2,3".
        long characterId = nativeLoadCharacter(nativeHandle, character.pbData, character.pngData, CollectionsKt.joinToString(character.faceArea, ",", "", "", -1, "...", null));
        if (characterId == 0) {
            throw new DecoderError("Failed to load character: ".concat(characterKey));
        }
        return characterId;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs once, at class initialization. A load failure is logged and recorded in
        // nativeLoaded; any native method called afterwards throws UnsatisfiedLinkError.
        boolean loaded = false;
        try {
            System.loadLibrary("androidsdk");
            loaded = true;
            AvatarLogger.INSTANCE.info("Core", "✅ Native library loaded successfully", null);
        } catch (UnsatisfiedLinkError e) {
            AvatarLogger.INSTANCE.error("Core", "❌ Failed to load native library", e);
        }
        nativeLoaded = loaded;
    }
}
