package app.config

import collections.Lists
import com.google.protobuf.h6_2
import errors.Errors
import ids.WideId
import storage.FileSupplier
import store.Camera
import text.StringSearch
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Function0 whose result is selected by [kind]; [state] holds the captured value.
 */
class ProviderFunction(
    @JvmField val kind: Int,
    @JvmField val state: Any?
) : Function0<Any?> {

    constructor(function: Function0<*>) : this(1, function)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            state as List<*>?
        }
        1 -> {
            try {
                (state as Function0<*>).invoke() as List<*>?
            } catch (e: SSLPeerUnverifiedException) {
                Lists.EMPTY
            }
        }
        2 -> {
            val deleted = state as java.io.File
            // Removal is done under the shared lock that guards the active file set.
            synchronized(Camera.lock) {
                Camera.activeFiles.remove(deleted.absolutePath)
            }
            Unit
        }
        3 -> {
            (state as io.sentry.android.replay.p_2).y.set(true)
        }
        4 -> {
            val r = state as io.sentry.android.replay.screenshot.c_2
            android.graphics.Matrix().apply {
                val config = r.d
                preScale(config.scaleFactorX, config.scaleFactorY)
            }
        }
        5 -> {
            val force = state as io.sentry.android.replay.util.f_2
            android.graphics.Canvas((force.v as Lazy<*>).value as android.graphics.Bitmap)
        }
        6 -> {
            val r = state as h6_2
            val config = r.b as io.sentry.android.replay.video.a_2
            val options = r.a as io.sentry.SentryOptions

            // Clamp the configured bitrate to the range the encoder supports.
            var clampBitrate = config.e
            try {
                val info = (r.d as android.media.MediaCodec).codecInfo
                val caps = info.getCapabilitiesForType(config.f)
                val video = caps.videoCapabilities
                if (video != null) {
                    val range = video.getBitrateRange()
                    // An unsupported bitrate is replaced by the nearest supported one; a rate
                    // inside the range is kept.
                    if (!range.contains(clampBitrate)) {
                        options.logger.x(
                            io.sentry.SentryLevel.DEBUG,
                            "Encoder doesn't support the provided bitRate: " +
                                clampBitrate +
                                ", the value will be clamped to the closest one"
                        )
                        val clamped = range.clamp(clampBitrate).toInt()
                        clampBitrate = clamped
                    }
                }
            } catch (e: Throwable) {
                options.logger.p(
                    io.sentry.SentryLevel.DEBUG,
                    "Could not retrieve MediaCodec info",
                    e
                )
            }
            val mediaFormat = android.media.MediaFormat.createVideoFormat(
                config.f,
                config.b,
                config.c
            )
            mediaFormat.setInteger(
                "color-format",
                android.media.MediaCodecInfo.CodecCapabilities
                    .COLOR_FormatSurface.toInt()
            )
            mediaFormat.setInteger("bitrate", clampBitrate)
            mediaFormat.setFloat("frame-rate", config.d)
            // Asks for a key frame every 6 seconds.
            mediaFormat.setInteger("i-frame-interval", 6)
            mediaFormat
        }
        7 -> {
            val file = (state as FileSupplier).invoke() as java.io.File
            val name = file.name
            var extension = ""
            // Searches from index 0 for the dot; a name with no dot has an empty extension and is
            // rejected.
            val dot = StringSearch.findChar(name, '.', 0, 6)
            if (dot != -1) {
                extension = name.substring(dot + 1, name.length)
            }
            // A mismatched extension is reported and gives null instead of a file.
            if (extension != "preferences_pb") {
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
            // With parts 1, 2 and 3 the result is 1·2^64 + 2·2^32 + 3. Each part is signed, so a
            // negative part changes the bits above it.
            java.math.BigInteger.valueOf(time.high)
                .shiftLeft(32)
                .or(java.math.BigInteger.valueOf(time.mid))
                .shiftLeft(32)
                .or(java.math.BigInteger.valueOf(time.low))
        }
    }
}
