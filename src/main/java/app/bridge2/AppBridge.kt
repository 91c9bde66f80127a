/*
 * Gathers several unrelated interface implementations in one class. The Sentry client-report
 * methods record nothing and pass envelopes through unchanged. Subtitle support is decided by MIME
 * type in three places (canDecode, getTrackType, createSubtitleDecoder), which must list the same
 * eight types. Other members pair UDP channels on neighbouring ports, compare component versions
 * and initialize a shared clock offset once. The companion object holds helpers for byte strings,
 * hex decoding, lookup in a sorted domain list and running work on the main thread.
 */
package app.bridge2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.upstream.DataSourceUtil
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import bytes.ByteChecks
import bytes.ByteString
import callback.Bridge
import callback.Callback
import callback.Observer
import checks.Preconditions
import clock.TimeSync
import com.google.protobuf.Internal
import com.google.protobuf.compiler.PluginProtos
import device.DeviceInfoCache
import com.google.android.exoplayer2.text.dvb.DvbDecoder as DvbSubtitleDecoder
import com.google.android.exoplayer2.extractor.ExtractorInput as InputSource
import com.google.android.exoplayer2.extractor.SeekMap
import extractor.SupportInfo
import com.google.android.exoplayer2.extractor.SeekMap.Unseekable as UnknownDurationSeekMap
import com.posthog.internal.PropertyType as Audience
import hex.HexUtil
import android.view.View as m_2
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import listener.Listener
import lookup.Lookup
import com.google.android.exoplayer2.Format
import modules.CapabilityChecker
import modules.ComponentLoader
import com.google.android.exoplayer2.text.pgs.PgsDecoder
import provider.Provider2
import request.Mode
import request.Options
import request.Request
import request.RequestProvider
import rtp.DataChannel
import rtp.DataChannelFactory
import rtp.FallbackChannelFactory
import rtp.UdpDataChannel
import com.google.android.exoplayer2.text.ssa.SsaDecoder
import com.google.android.exoplayer2.text.subrip.SubripDecoder
import com.google.android.exoplayer2.text.SubtitleDecoder
import subtitle.SubtitleDecoderProvider
import kotlin.text.Charsets as CharsetConstants
import tracking.Tracker
import com.google.android.exoplayer2.text.ttml.TtmlDecoder
import com.google.android.exoplayer2.text.tx3g.Tx3gDecoder
import logs.TypeValue
import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder as Mp4VttDecoder
import com.google.android.exoplayer2.text.webvtt.WebvttDecoder as WebVttDecoder
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale

class AppBridge :
    IClientReportRecorder,
    RequestProvider,
    Internal.EnumLiteMap<Internal.EnumLite>,
    DataChannelFactory,
    Lookup,
    CapabilityChecker,
    Listener,
    Observer,
    Bridge,
    SubtitleDecoderProvider,
    Tracker,
    Provider2 {

    /**
     * Records nothing, and the other recordLost overloads below are empty in the same way, so lost
     * envelopes, items and events go uncounted.
     */
    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?) { }

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory) { }

    /**
     * Delegates to the generated forNumber lookup of CodeGeneratorResponse.Feature, which yields
     * null for a number with no constant, so unknown numbers map to null rather than throwing.
     */
    override fun findValueByNumber(number: Int): Internal.EnumLite? {
        return PluginProtos.CodeGeneratorResponse.Feature.forNumber(number)
    }

    /**
     * Returns the given envelope unchanged and adds no report to it.
     */
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope = envelope

    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long) { }

    fun populateAccessibility(
        info: AccessibilityNodeInfo,
        view: m_2
    ) {
    }

    /**
     * Reads the local version and the remote version, with true passed as the loader's third
     * argument, then picks a selection. Both 0 gives 0, a local version at least as new gives -1,
     * and a newer remote version gives 1. For example, local 3 with remote 5 gives 1, and local 5
     * with remote 5 gives -1. Local 0 with remote 0 gives 0 because that test comes first.
     */
    override fun checkSupport(
        context: Context,
        s: String,
        loader: ComponentLoader
    ): SupportInfo {
        val info = SupportInfo()
        info.localVersion = loader.getLocalVersion(context, s)
        val remoteVersion = loader.getRemoteVersion(context, s, true)
        info.remoteVersion = remoteVersion
        info.selection = if (info.localVersion == 0 && remoteVersion == 0) {
            0
        } else if (info.localVersion >= remoteVersion) {
            -1
        } else {
            1
        }
        return info
    }

    /**
     * Same as createRequest with Mode.allEvents and no options.
     */
    override fun createDefaultRequest(): Callback = Request(Mode.allEvents, null)

    override fun recordLostEnvelopeItem(
        reason: DiscardReason,
        envelopeItem: SentryEnvelopeItem?
    ) {
    }

    override fun flush() {}

    /**
     * Throws on every call, so callers never get a first or last timestamp; getLastTimestamp does
     * the same.
     */
    override fun getFirstTimestamp(): Long {
        throw NoSuchElementException()
    }

    override fun getLastTimestamp(): Long {
        throw NoSuchElementException()
    }

    /**
     * Sorts the eight MIME types that canDecode accepts into two groups. DVB, PGS, MP4 WebVTT and
     * TX3G give 2, while WebVTT, SSA, SubRip and TTML give 1. A type added to canDecode and
     * createSubtitleDecoder needs a case here too, or it reaches the failState branch.
     */
    override fun getTrackType(format: Format): Int {
        return when (format.sampleMimeType) {
            "application/dvbsubs",
            "application/pgs",
            "application/x-mp4-vtt" -> 2

            "text/vtt" -> 1

            "application/x-quicktime-tx3g" -> 2

            "text/x-ssa",
            "application/x-subrip",
            "application/ttml+xml" -> 1

            else -> {
                Preconditions.failState("Unsupported MIME type: ${format.sampleMimeType}")
                0
            }
        }
    }

    override fun onStart() {}

    /**
     * Checks the same MIME list that getTrackType and createSubtitleDecoder handle. It returns
     * false instead of failing for anything else, including a null sampleMimeType.
     */
    override fun canDecode(format: Format): Boolean {
        return when (format.sampleMimeType) {
            "text/x-ssa",
            "text/vtt",
            "application/x-mp4-vtt",
            "application/x-subrip",
            "application/x-quicktime-tx3g",
            "application/pgs",
            "application/dvbsubs",
            "application/ttml+xml" -> true

            else -> false
        }
    }

    /**
     * Opens two UDP channels on neighbouring ports and returns the one on the even port, with the
     * odd-port channel attached as its rtcpChannel. For example, if the first channel binds 5004,
     * the second opens on 5005 and the first is returned. If the first binds 5005, the second
     * opens on 5004 and the second is returned.
     */
    override fun createSampleStreams(index: Int): DataChannel {
        val firstChannel = UdpDataChannel()
        val secondChannel = UdpDataChannel()
        var evenPort = false
        try {
            val firstSpec = DeviceInfoCache.forPort(0)
            firstChannel.dataSource.open(firstSpec)
            val localPort = firstChannel.getLocalPort()
            if (localPort % 2 == 0) {
                evenPort = true
            }
            // The second channel takes the neighbouring port of the first one.
            val secondSpec = DeviceInfoCache.forPort(if (evenPort) localPort + 1 else localPort - 1)
            secondChannel.dataSource.open(secondSpec)
            if (evenPort) {
                firstChannel.rtcpChannel = secondChannel
                return firstChannel
            }
            secondChannel.rtcpChannel = firstChannel
            return secondChannel
        } catch (e: IOException) {
            DataSourceUtil.closeQuietly(firstChannel.dataSource)
            DataSourceUtil.closeQuietly(secondChannel.dataSource)
            throw e
        }
    }

    override fun getTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun seekTo(position: Long) { }

    override fun getDurationUs(stream: InputSource): Long {
        return -1L
    }

    override fun createSeekMap(): SeekMap = UnknownDurationSeekMap(-9223372036854775807L)

    /**
     * Sets TimeSync's offset once. The outer lock keeps two callers from loading at the same time.
     * valueLock is held only for the flag check and the two writes, not while loadOffsetMs runs. A
     * call after a successful one returns at the isInitialized check.
     */
    override fun syncClock() {
        synchronized(TimeSync.lock) {
            val valueLock = TimeSync.valueLock
            synchronized(valueLock) {
                if (TimeSync.isInitialized) {
                    return
                }
            }
            val offsetMs = TimeSync.loadOffsetMs()
            synchronized(valueLock) {
                SystemClock.elapsedRealtime()
                // The offset is written before the flag, both under valueLock, so a reader holding
                // valueLock that sees isInitialized true also sees the offset.
                TimeSync.offsetMs = offsetMs
                TimeSync.isInitialized = true
            }
        }
    }

    override fun next(): Boolean = false

    override fun reset() {}

    override fun release() {
    }

    override fun createRequest(mode: Mode, options: Options?): Callback = Request(mode, options)

    /**
     * Builds a new decoder on each call for the same eight MIME types; only the DVB, TX3G and SSA
     * decoders receive the format's initializationData.
     */
    override fun createSubtitleDecoder(format: Format): SubtitleDecoder? {
        val initializationData = format.initializationData
        return when (format.sampleMimeType) {
            "application/dvbsubs" -> DvbSubtitleDecoder(initializationData)
            "application/pgs" -> PgsDecoder()
            "application/x-mp4-vtt" -> Mp4VttDecoder()
            "text/vtt" -> WebVttDecoder()
            "application/x-quicktime-tx3g" -> Tx3gDecoder(initializationData)
            "text/x-ssa" -> SsaDecoder(initializationData)
            "application/x-subrip" -> SubripDecoder()
            "application/ttml+xml" -> TtmlDecoder()
            else -> {
                Preconditions.failState("Unsupported MIME type: ${format.sampleMimeType}")
                null
            }
        }
    }

    override fun createParserFactory(): DataChannelFactory = FallbackChannelFactory()

    companion object {

        @JvmStatic
        fun fromString(s: String): ByteString {
            // Keeps both the UTF-8 bytes of s and s itself, in the utf8 field of the result.
            return ByteString(s.toByteArray(CharsetConstants.UTF_8)).also {
                it.utf8 = s
            }
        }

        @JvmStatic
        fun fromValue(s: String): TypeValue? {
            // Trims and lowercases with Locale.ROOT so the match does not depend on the device
            // locale; for example " Abc " is compared as "abc". The result is the first entry of
            // TypeValue.allValues with that value, or null.
            val lowercase = s.trim().lowercase(Locale.ROOT)
            return TypeValue.allValues.firstOrNull { it.value == lowercase }
        }

        @JvmStatic
        fun parseAudience(s: String?): Audience? {
            // Null yields null. The match is case-sensitive, and any string other than cohort or
            // flag, including person and unknown text, yields PERSON.
            if (s == null) {
                return null
            }
            return when (s) {
                "person" -> Audience.PERSON
                "cohort" -> Audience.COHORT
                "flag" -> Audience.FLAG
                else -> Audience.PERSON
            }
        }

        @JvmStatic
        fun wrapBytes(bytes: ByteArray): ByteString {
            // Checks the range 0 until bytes.size and copies the array, so later writes to the
            // caller's array do not change the returned ByteString.
            val size = bytes.size
            ByteChecks.checkOffsetAndCount(bytes.size, 0, size)
            return ByteString(bytes.copyOfRange(0, size))
        }

        /**
         * Binary search over the newline-separated entries of [bytes] for the labels of [domains],
         * joined by dots and starting at [startIndex]. Returns the matching entry or null.
         */
        @JvmStatic
        fun binarySearchDomain(
            bytes: ByteArray,
            domains: Array<ByteArray>,
            startIndex: Int
        ): String? {
            // Entries must be sorted in unsigned byte order, and every entry, the last included,
            // must end with a newline, because the end scan stops only at one. Each round moves
            // the middle back to the newline before its entry and compares that entry with the
            // target. The range is then narrowed to after the entry or before it.
            var rightExclusive = bytes.size
            var leftInclusive = 0
            while (leftInclusive < rightExclusive) {
                var middle = (leftInclusive + rightExclusive) / 2
                // Step back to the start of the entry that contains the middle.
                while (middle > -1 && bytes[middle] != '\n'.code.toByte()) {
                    middle--
                }
                val entryStart = middle + 1
                var entryEndOffset = 1
                while (bytes[entryStart + entryEndOffset] != '\n'.code.toByte()) {
                    entryEndOffset++
                }
                val entryEnd = entryStart + entryEndOffset
                val entryLength = entryEnd - entryStart

                var domainIndex = startIndex
                var expectDot = false
                var currentDomainIndex = 0
                var entryIndex = 0
                var decision: Int
                // Walks the target label by label, with expectDot feeding the dot byte between
                // labels. currentDomainIndex is reset to -1 so the increment after the dot lands
                // on 0. The loop stops at the first differing byte, at the end of the entry, or at
                // the end of the last label.
                while (true) {
                    val charByte: Int
                    if (expectDot) {
                        charByte = 46
                        expectDot = false
                    } else {
                        charByte = domains[domainIndex][currentDomainIndex].toInt() and 0xff
                    }
                    decision = charByte - (bytes[entryStart + entryIndex].toInt() and 0xff)
                    if (decision != 0) {
                        break
                    }
                    entryIndex++
                    currentDomainIndex++
                    if (entryIndex == entryLength) {
                        break
                    }
                    if (domains[domainIndex].size != currentDomainIndex) {
                        continue
                    }
                    if (domainIndex == domains.size - 1) {
                        break
                    }
                    domainIndex++
                    currentDomainIndex = -1
                    expectDot = true
                }

                // A positive decision means the target sorts after this entry. On an equal prefix
                // the remaining lengths decide: more target bytes left also moves right, and fewer
                // falls through to move left. Example: bytes "a.b\nc\n" with domains a and b from
                // index 0. Middle 3 gives entry c, and 'a' is below 'c', so the right bound drops
                // to 3. Middle 1 steps back to entry a.b, every byte matches, no bytes are left on
                // either side, and a.b is returned.
                if (decision >= 0) {
                    if (decision > 0) {
                        leftInclusive = entryEnd + 1
                        continue
                    }
                    val entryBytesLeft = entryLength - entryIndex
                    var domainBytesLeft = domains[domainIndex].size - currentDomainIndex
                    domainIndex++
                    while (domainIndex < domains.size) {
                        domainBytesLeft += domains[domainIndex].size
                        domainIndex++
                    }
                    if (domainBytesLeft >= entryBytesLeft) {
                        if (domainBytesLeft <= entryBytesLeft) {
                            return String(bytes, entryStart, entryLength, StandardCharsets.UTF_8)
                        }
                        leftInclusive = entryEnd + 1
                        continue
                    }
                }
                // A negative decision, or a target that ends before the entry, keeps only the
                // entries before this one, whose newline sits at middle.
                rightExclusive = middle
            }
            return null
        }

        @JvmStatic
        fun warnUnauthenticated(
            message: String,
            block: (Any?) -> Unit
        ) {
            // Logs the message as a warning, then always calls block with null.
            Log.w("BrimeLio", "Push subscription will be sent unauthenticated: $message")
            block(null)
        }

        @JvmStatic
        fun runOnMainThread(block: () -> Unit) {
            // On the main thread, block runs at once, before this returns. From any other thread
            // it is posted to the main looper and runs later, so the caller does not wait for it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                block()
            } else {
                Handler(Looper.getMainLooper()).post { block() }
            }
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString? {
            // An odd length goes to failArgument. An even one is read two digits per byte: the
            // first digit's value is shifted into the high four bits and the second's is added.
            // For example, digit values 1 and 15 give (1 shl 4) + 15 = 31.
            return if (s.length % 2 != 0) {
                Preconditions.failArgument("Unexpected hex string: $s")
                null
            } else {
                val byteCount = s.length / 2
                val bytes = ByteArray(byteCount)
                for (i in 0 until byteCount) {
                    val high = HexUtil.digitValue(s[i * 2]) shl 4
                    bytes[i] = (HexUtil.digitValue(s[i * 2 + 1]) + high).toByte()
                }
                ByteString(bytes)
            }
        }
    }
}
