/*
 * Acts as a no-argument function that does one of nine small jobs picked by kind and returns the
 * result as Any?, so each caller must cast it to what its kind yields: a list, Unit, a Matrix, a
 * Canvas, a MediaFormat, a File or null, or a BigInteger. Branches 3 to 6 read private fields of
 * the replay library by reflection through privateField, which throws if a named field is absent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.config

import io.sentry.android.replay.video.SimpleVideoEncoder as h6_2
import errors.Errors
import ids.WideId
import androidx.datastore.core.FileStorage.Companion as Camera
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Function0 whose result is selected by [kind]; [state] holds the captured value.
 */
class ProviderFunction(
    @JvmField val kind: Int,
    @JvmField val state: Any?
) : Function0<Any?> {

    /**
     * Wraps a list-producing function as kind 1, so invoke calls it and returns its list.
     */
    constructor(function: Function0<*>) : this(1, function)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            state as List<*>?
        }
        1 -> {
            // An SSLPeerUnverifiedException from the wrapped function yields an empty list instead
            // of propagating; any other exception, or a result that is not a list, reaches the
            // caller.
            try {
                (state as Function0<*>).invoke() as List<*>?
            } catch (e: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
        2 -> {
            val deleted = state as java.io.File
            // The path is removed from the shared active-files set only while holding that set's
            // lock; the branch yields Unit.
            synchronized(Camera.activeFilesLock) {
                Camera.activeFiles.remove(deleted.absolutePath)
            }
            Unit
        }
        // Sets the recorder's isCapturing flag to true; the branch yields Unit.
        3 -> {
            ((state as io.sentry.android.replay.ScreenshotRecorder).privateField("isCapturing") as java.util.concurrent.atomic.AtomicBoolean).set(true)
        }
        4 -> {
            val r = state as io.sentry.android.replay.screenshot.CanvasStrategy
            // Example: scale factors 0.5 and 0.5 map a 1080x2400 view onto a 540x1200 frame.
            android.graphics.Matrix().apply {
                val config = r.privateField("config") as io.sentry.android.replay.ScreenshotRecorderConfig
                preScale(config.scaleFactorX, config.scaleFactorY)
            }
        }
        5 -> {
            val force = state as io.sentry.android.replay.util.MaskRenderer
            // Reading the Lazy's value creates the bitmap on first use, and the returned Canvas
            // draws into that shared bitmap.
            android.graphics.Canvas((force.privateField("lazySinglePixelBitmap") as Lazy<*>).value as android.graphics.Bitmap)
        }
        6 -> {
            val r = state as h6_2
            val config = r.privateField("muxerConfig") as io.sentry.android.replay.video.MuxerConfig
            val options = r.privateField("options") as io.sentry.SentryOptions

            // Clamp the configured bitrate to the range the encoder supports.
            var clampBitrate = config.bitRate
            // Any failure while querying the codec is logged and leaves the configured bitrate in
            // place.
            try {
                val info = (r.privateField("mediaCodec") as android.media.MediaCodec).codecInfo
                val caps = info.getCapabilitiesForType(config.mimeType)
                val video = caps.videoCapabilities
                if (video != null) {
                    val range = video.getBitrateRange()
                    if (!range.contains(clampBitrate)) {
                        options.logger.log(
                            io.sentry.SentryLevel.DEBUG,
                            "Encoder doesn't support the provided bitRate: " +
                                clampBitrate +
                                ", the value will be clamped to the closest one"
                        )
                        // Example: a supported range of 100000 to 2000000 with a configured
                        // 5000000 clamps to 2000000.
                        val clamped = range.clamp(clampBitrate).toInt()
                        clampBitrate = clamped
                    }
                }
            } catch (e: Throwable) {
                options.logger.log(
                    io.sentry.SentryLevel.DEBUG,
                    "Could not retrieve MediaCodec info",
                    e
                )
            }
            val mediaFormat = android.media.MediaFormat.createVideoFormat(
                config.mimeType,
                config.recordingWidth,
                config.recordingHeight
            )
            // The encoder takes its input from a Surface, at the config's size and frame rate and
            // the possibly clamped bitrate.
            mediaFormat.setInteger(
                "color-format",
                android.media.MediaCodecInfo.CodecCapabilities
                    .COLOR_FormatSurface.toInt()
            )
            mediaFormat.setInteger("bitrate", clampBitrate)
            mediaFormat.setFloat("frame-rate", config.frameRate.toFloat())
            mediaFormat.setInteger("i-frame-interval", 6)
            mediaFormat
        }
        7 -> {
            val file = (state as () -> Any?).invoke() as java.io.File
            val name = file.name
            var extension = ""
            // Only the text after the last dot counts, so a name with no dot has an empty
            // extension and fails the check.
            val dot = name.lastIndexOf('.')
            if (dot != -1) {
                extension = name.substring(dot + 1, name.length)
            }
            if (extension != "preferences_pb") {
                // A mismatched file is passed to Errors.report and the branch yields null.
                Errors.report(
                    "File extension for file: ",
                    file,
                    " does not match required extension for Preferences file: preferences_pb"
                )
                null
            } else {
                file.absoluteFile
            }
        }
        else -> {
            // Packs the three parts into one number, 32 bits apart.
            val time = (state as WideId)
            // Example: high 1, mid 2, low 3 gives 1 shifted left 64 bits, plus 2 shifted left 32,
            // plus 3, which is 18446744082299486211.
            java.math.BigInteger.valueOf(time.high)
                .shiftLeft(32)
                .or(java.math.BigInteger.valueOf(time.mid))
                .shiftLeft(32)
                .or(java.math.BigInteger.valueOf(time.low))
        }
    }
}

// The library's fields these lazies read are private to it (the minifier inlined its own reads).
private fun Any.privateField(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
