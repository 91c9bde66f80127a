/*
 * Gathers audio-encoder setup and a set of unrelated static helpers. Encoder creation goes through
 * createEncoder and createMediaFormat. Unless isAsync is true, it then scans the device's encoder
 * codecs, and adjustAudioFormat clamps bitrate, sample rate and channel count through closestValue
 * and the overridable setters until one codec accepts the format. The parcel writers share one
 * framing scheme: beginHeader reserves a size slot and returns the payload start, which must be
 * handed to finishHeader once the payload is written, and a null value writes nothing. Other
 * helpers cover cookie date parsing, EXIF bitmap orientation, ASCII case and number conversions,
 * Flutter channel registration and component specs, and the only shared mutable state is the
 * static appContext.
 */
package app.media

import adapters.DeferredCallback
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.util.Log
import audio.AudioContextConfig
import bridge.ContextReleaseFactory
import io.flutter.plugin.common.BasicMessageChannel as PigeonChannel
import components.ComponentSpec
import components.Requirement
import config.AudioConfig
import cookies.CookieDatePatterns
import datastore.CompletionForwarder
import datastore.MigrationApi
import encoders.AsyncAudioEncoder
import encoders.AudioEncoder
import app.avatar.MetricsSink as EventRecorder
import exif.ExifData
import failures.ErrorMessages
import futures.CompleterFuture
import futures.FutureCompleter
import futures.SettableResult
import okhttp3.internal.UTC
import inputs.InputScope
import io.flutter.plugin.common.MethodCall
import kotlinx.coroutines.Deferred as AsyncResult
import mapping.ColumnMapper
import io.flutter.plugin.common.MessageCodec as Codec
import io.flutter.plugin.common.BinaryMessenger as Messenger
import migration.MigrationStep
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import androidx.datastore.preferences.core.Preferences as PreferenceValues
import primitives.DigitTable
import primitives.IntArrayView
import readers.StoreReader
import records.RecordStore
import records.RecordStoreLoader
import release.ReleaseInfo
import app.media.container.EncoderConfig
import subtitles.SubtitleStyle
import tables.StoreColumnMapper
import tables.TablePolicy
import tables.TableSpec
import com.google.common.base.Strings as Messages
import typing.TypeRef
import versions.FixedReleaseFactory
import versions.ReleaseVersionExtractor
import io.flutter.plugins.webviewflutter.AndroidWebkitLibraryPigeonCodec as ApiCodec
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager as CookieManagerApi
import webview.CookieManagerHandler
import io.flutter.plugins.webviewflutter.PigeonApiWebView as WebViewApi
import webview.WebViewHandler
import wrappers.WrappedType
import java.io.ByteArrayInputStream
import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern

/**
 * Subclasses supply the mime type, the async choice, the starting format, decoder opening and the
 * input hooks; the encoder selection logic here is shared by all of them.
 */
abstract class MediaHelper {

  /**
   * Passed to each codec's getCapabilitiesForType during the synchronous search; a codec that
   * throws IllegalArgumentException for it is skipped.
   */
  abstract val mimeType: String

  /**
   * When true, createEncoder returns an AsyncAudioEncoder right away and never searches the codec
   * list.
   */
  abstract fun isAsync(): Boolean

  /**
   * Builds the starting format; on the synchronous path adjustAudioFormat may rewrite its bitrate,
   * sample rate and channel count before it is returned next to the encoder.
   */
  abstract fun createMediaFormat(config: AudioConfig): MediaFormat

  @Throws(IOException::class, IllegalAccessException::class)
  abstract fun openDecoder(path: String): EncoderConfig

  /**
   * Returns the encoder together with the format it was built with; the encoder is typed Any
   * because the two paths produce different classes. The synchronous path takes the first encoder
   * codec, in MediaCodecList order, that accepts the format after adjustment, and throws when none
   * does.
   */
  @Throws(Exception::class)
  open fun createEncoder(config: AudioConfig, dispatcher: encoders.EncoderListener): Pair<Any, MediaFormat> {
      val format = createMediaFormat(config)
      if (isAsync()) {
          return Pair(
              AsyncAudioEncoder(config, this, format, dispatcher),
              format
          )
      }
      var selectedCodec: String? = null
      // The same format object is tested against every candidate, so adjustments made while
      // testing a rejected codec stay in place when the next codec is tested.
      val codecInfos = MediaCodecList(0).codecInfos
      var i = 0
      while (i < codecInfos.size) {
          val codecInfo = codecInfos[i]
          if (codecInfo.isEncoder) {
              // getCapabilitiesForType throws IllegalArgumentException for a codec that does not
              // handle the mime type; such codecs are passed over silently.
              try {
                  val capabilities = codecInfo.getCapabilitiesForType(mimeType)
                  if (capabilities != null && adjustAudioFormat(capabilities, config, format)) {
                      selectedCodec = codecInfo.name
                      break
                  }
              } catch (e: java.lang.IllegalArgumentException) {
              }
          }
          i++
      }
      // Reached only when the loop ran to the end without a break, meaning no encoder accepted the
      // format even after adjustment.
      if (selectedCodec == null) {
          throw Exception("No codec found for given config $format. You should try with other values.")
      }
      return Pair(
          AudioEncoder(config, this, format, dispatcher, selectedCodec),
          format
      )
  }

  /**
   * Returns true at once if the format is already supported. Otherwise it pulls the settings into
   * the codec's audio limits, writes them into the format in place, and reports whether the
   * adjusted format is supported. A codec with no audio capabilities only gets the second support
   * check, with nothing changed.
   */
  open fun adjustAudioFormat(
      codecCapabilities: MediaCodecInfo.CodecCapabilities,
      config: AudioConfig,
      format: MediaFormat
  ): Boolean {
      if (codecCapabilities.isFormatSupported(format)) {
          return true
      }

      val bitrateRange = codecCapabilities.audioCapabilities
      if (bitrateRange != null) {
          // Clamps the requested bitrate into the codec's range; with a range of 32000..320000, a
          // request of 500000 becomes 320000, 8000 becomes 32000, and 128000 is kept.
          var bitrate = config.bitRate
          if (bitrateRange.bitrateRange.lower > bitrate) {
              bitrate = bitrateRange.bitrateRange.lower
          } else {
              val upper = bitrateRange.bitrateRange.upper
              if (upper < bitrate) {
                  bitrate = upper
              }
          }
          format.setInteger("bitrate", bitrate)

          // When the codec lists discrete rates, the nearest one replaces the request; 44100
          // against [8000, 16000, 48000] has distances 36100, 28100 and 3900, so 48000 is written.
          if (bitrateRange.supportedSampleRates != null) {
              setSampleRate(
                  format,
                  closestValue(config.sampleRate, bitrateRange.supportedSampleRates)
              )
          }

          // The channel candidates are just 1 and the codec's maximum; a request of 8 with a
          // maximum of 2 gives distances 7 and 6, so 2 is written.
          val inputChannelRange = intArrayOf(1, bitrateRange.maxInputChannelCount)
          setChannelCount(
              format,
              closestValue(config.numChannels, inputChannelRange)
          )
      }

      // The check runs on the mutated format, which is also the format createEncoder hands back.
      return codecCapabilities.isFormatSupported(format)
  }

  /**
   * adjustAudioFormat writes the chosen rate through this method, so a subclass can change how it
   * is stored.
   */
  open fun setSampleRate(mediaFormat: MediaFormat, sampleRate: Int) {
      mediaFormat.setInteger("sample-rate", sampleRate)
  }

  /**
   * adjustAudioFormat writes the chosen channel count through this method, so a subclass can
   * change how it is stored.
   */
  open fun setChannelCount(mediaFormat: MediaFormat, channelCount: Int) {
      mediaFormat.setInteger("channel-count", channelCount)
  }

  abstract fun registerInputs(scope: InputScope, includeFlags: Set<*>?)

  abstract fun inputCount(scope: InputScope): Int

  companion object {

      /**
       * Process-wide Context slot; it stays null until some caller assigns it.
       */
      @JvmField
      var appContext: Context? = null

      // Significand bits of a finite double, with the implicit leading bit for normal values.
      @JvmStatic
      fun significandOf(d: Double): Long {
          // Rejects NaN and infinities before any bits are read.
          com.google.common.base.Preconditions.checkArgument(isFinite(d), "not a normal value")
          val exponent = Math.getExponent(d)
          val bits = d.toRawBits() and 0xfffffffffffffL
          // An exponent of -1023 is what Math.getExponent reports for zero and subnormals, which
          // have no implicit bit, so the stored fraction is shifted left one instead.
          if (exponent == -1023) {
              return bits shl 1
          }
          // Adds the implicit leading bit at position 52; 1.0 has an all-zero stored fraction and
          // yields 2^52.
          return bits or 0x10000000000000L
      }

      /**
       * Checks the permission for this process's own pid and uid; a null context is rejected
       * before the check.
       */
      @JvmStatic
      fun hasNetworkStatePermission(context: Context): Boolean {
          io.sentry.util.Objects.requireNonNull(context, "The application context is required.")
          val permission = Manifest.permission.ACCESS_NETWORK_STATE
          val pid = Process.myPid()
          val uid = Process.myUid()
          return context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_GRANTED
      }

      /**
       * Searches the half-open range start until end and returns the first matching index, or -1;
       * bounds outside the array throw.
       */
      @JvmStatic
      fun indexOf(array: IntArray, target: Int, start: Int, end: Int): Int {
          for (i in start until end) {
              if (array[i] == target) {
                  return i
              }
          }
          return -1
      }

      /**
       * Math.getExponent returns 1024 only for NaN and infinities, so those alone fail; zero and
       * subnormals report -1023 and pass.
       */
      @JvmStatic
      fun isFinite(d: Double): Boolean {
          return Math.getExponent(d) <= 1023
      }

      @JvmStatic
      fun logsTable(store: RecordStore, channel: PigeonChannel<*>, name: String): TableSpec {
          // The loader is wrapped in lazy, so it runs at most once, and only when the channel
          // writer first reads the value.
          val loader = RecordStoreLoader(store, 1)
          val lazyStore = lazy(loader)
          return TableSpec(
              "logs", name, ColumnMapper(19), ColumnMapper(25), ColumnMapper(26), ColumnMapper(27),
              StoreColumnMapper(store, 2), StoreReader(store, 17), ColumnMapper(28),
              ChannelWriter(4, channel, lazyStore), TablePolicy.DEFAULT, null, 6144
          )
      }

      /**
       * Linear scan for the entry with the smallest absolute difference from value. Ties keep the
       * earlier entry, because only a strictly smaller distance replaces the current best. An
       * empty array throws on values[0]. When the chosen entry differs from the request, the
       * candidates and the choice are logged at debug level.
       */
      @JvmStatic
      fun closestValue(value: Int, values: IntArray): Int {
          var closestIndex = 0
          val first = values[0]
          var minimalDistance = java.lang.Math.abs(first - value)
          var i = 1
          val length = values.size
          while (i < length) {
              var distance = i
              distance = java.lang.Math.abs(values[distance] - value)
              if (distance < minimalDistance) {
                  minimalDistance = distance
                  closestIndex = i
              }
              i++
          }
          if (value != values[closestIndex]) {
              val available = StringBuilder()
              available.append("Available values: ")
              val valueList = ArrayList<Int>(values.size)
              for (valueBis in values) {
                  valueList.add(valueBis)
              }
              available.append(valueList)
              Log.d("a", available.toString())
              val adjusted = StringBuilder()
              adjusted.append("Adjusted to: ")
              adjusted.append(values[closestIndex])
              Log.d("a", adjusted.toString())
          }
          return values[closestIndex]
      }

      /**
       * Parses a cookie-style date from s[0, limit) into UTC epoch milliseconds. The text is split
       * into runs of date characters, and each run is tested against the time, day, month and year
       * patterns in that order. A field is filled only from its first match; runs that match
       * nothing, or only fields already set, are ignored.
       */
      @JvmStatic
      fun parseExpires(limit: Int, s: String): Long {
          var pos = dateCharacterOffset(s, 0, limit, false)
          val matcher = CookieDatePatterns.TIME.matcher(s)
          var year = -1
          var hour = -1
          var dayOfMonth = -1
          var month = -1
          var minute = -1
          var second = -1
          while (pos < limit) {
              // The character at pos is already a date character, so the search for the run's end
              // starts one past it; the run is pos until end.
              val end = dateCharacterOffset(s, pos + 1, limit, true)
              matcher.region(pos, end)
              // usePattern swaps the pattern but keeps the region, so one matcher tests the same
              // run against all four patterns.
              if (hour == -1 && matcher.usePattern(CookieDatePatterns.TIME).matches()) {
                  hour = matcher.group(1).toInt()
                  minute = matcher.group(2).toInt()
                  second = matcher.group(3).toInt()
              } else if (dayOfMonth == -1 && matcher.usePattern(CookieDatePatterns.DAY_OF_MONTH).matches()) {
                  dayOfMonth = matcher.group(1).toInt()
              } else if (month == -1 && matcher.usePattern(CookieDatePatterns.MONTH).matches()) {
                  val monthString = matcher.group(1).lowercase(Locale.US)
                  // month names are listed four characters apart in the pattern
                  month = CookieDatePatterns.MONTH.pattern().indexOf(monthString) / 4
              } else if (year == -1 && matcher.usePattern(CookieDatePatterns.YEAR).matches()) {
                  year = matcher.group(1).toInt()
              }
              // Skips the delimiter at end and any further delimiters to reach the start of the
              // next run, or limit.
              pos = dateCharacterOffset(s, end + 1, limit, false)
          }
          // Two-digit years are widened: 94 becomes 1994 and 7 becomes 2007; a year already in
          // 1970..1999 no longer falls in 0..69, so the second rule cannot apply twice.
          if (year in 70..99) {
              year += 1900
          }
          if (year in 0..69) {
              year += 2000
          }
          // Every field must have been found and be in range, otherwise require throws
          // IllegalArgumentException.
          require(year >= 1601)
          require(month != -1)
          require(dayOfMonth in 1..31)
          require(hour in 0..23)
          require(minute in 0..59)
          require(second in 0..59)
          val calendar = GregorianCalendar(UTC)
          // A non-lenient calendar does not roll over impossible dates such as day 31 of a 30-day
          // month; it throws when timeInMillis is read.
          calendar.isLenient = false
          calendar.set(Calendar.YEAR, year)
          calendar.set(Calendar.MONTH, month - 1)
          calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
          calendar.set(Calendar.HOUR_OF_DAY, hour)
          calendar.set(Calendar.MINUTE, minute)
          calendar.set(Calendar.SECOND, second)
          calendar.set(Calendar.MILLISECOND, 0)
          return calendar.timeInMillis
      }

      @JvmStatic
      fun resolveStyle(
          style: SubtitleStyle?,
          styleIds: Array<String>?,
          globalStyles: Map<String, SubtitleStyle>
      ): SubtitleStyle? {
          // With no style of its own, a single id returns the map's instance itself, or null if
          // absent; several ids build a fresh style that inherits each in array order; an empty
          // array falls through and returns null.
          if (style == null) {
              if (styleIds == null) {
                  return null
              }
              if (styleIds.size == 1) {
                  return globalStyles[styleIds[0]]
              }
              if (styleIds.size > 1) {
                  val chained = SubtitleStyle()
                  for (id in styleIds) {
                      chained.inherit(globalStyles[id])
                  }
                  return chained
              }
          } else {
              // With a style of its own, the referenced styles are inherited into it in array
              // order, so the passed object is mutated and returned; a null or empty id array
              // returns it unchanged.
              if (styleIds != null && styleIds.size == 1) {
                  style.inherit(globalStyles[styleIds[0]])
                  return style
              }
              if (styleIds != null && styleIds.size > 1) {
                  for (id in styleIds) {
                      style.inherit(globalStyles[id])
                  }
              }
          }
          return style
      }

      /**
       * Saturates instead of wrapping: 3000000000 gives Int.MAX_VALUE and -3000000000 gives
       * Int.MIN_VALUE.
       */
      @JvmStatic
      fun clampToInt(value: Long): Int {
          if (value > 2147483647L) {
              return Int.MAX_VALUE
          }
          if (value < -2147483648L) {
              return Int.MIN_VALUE
          }
          return value.toInt()
      }

      /**
       * Binds one message handler to each WebView channel name, and the names must match the ones
       * the Dart side sends on. A null api sets every handler to null, which unregisters them all.
       * The codec comes from the api's registrar when there is one, else a fresh one, and all
       * channels share it. Each handler receives the api and its own integer.
       */
      @JvmStatic
      fun setUpWebViewApi(messenger: Messenger, api: WebViewApi?) {
          val codec: Codec<Any?> = api?.pigeonRegistrar?.codec ?: ApiCodec(null)
          val defaultConstructorChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor", codec, null)
          defaultConstructorChannel.setMessageHandler(if (api != null) WebViewHandler(api, 0) else null)
          val settingsChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.settings", codec, null)
          settingsChannel.setMessageHandler(if (api != null) WebViewHandler(api, 2) else null)
          val loadDataChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadData", codec, null)
          loadDataChannel.setMessageHandler(if (api != null) WebViewHandler(api, 6) else null)
          val loadDataWithBaseUrlChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl", codec, null)
          loadDataWithBaseUrlChannel.setMessageHandler(if (api != null) WebViewHandler(api, 7) else null)
          val loadUrlChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl", codec, null)
          loadUrlChannel.setMessageHandler(if (api != null) WebViewHandler(api, 8) else null)
          val postUrlChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl", codec, null)
          postUrlChannel.setMessageHandler(if (api != null) WebViewHandler(api, 9) else null)
          val getUrlChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl", codec, null)
          getUrlChannel.setMessageHandler(if (api != null) WebViewHandler(api, 10) else null)
          val canGoBackChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack", codec, null)
          canGoBackChannel.setMessageHandler(if (api != null) WebViewHandler(api, 12) else null)
          val canGoForwardChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward", codec, null)
          canGoForwardChannel.setMessageHandler(if (api != null) WebViewHandler(api, 13) else null)
          val goBackChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.goBack", codec, null)
          goBackChannel.setMessageHandler(if (api != null) WebViewHandler(api, 14) else null)
          val goForwardChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.goForward", codec, null)
          goForwardChannel.setMessageHandler(if (api != null) WebViewHandler(api, 11) else null)
          val reloadChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.reload", codec, null)
          reloadChannel.setMessageHandler(if (api != null) WebViewHandler(api, 15) else null)
          val clearCacheChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache", codec, null)
          clearCacheChannel.setMessageHandler(if (api != null) WebViewHandler(api, 16) else null)
          val evaluateJavascriptChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript", codec, null)
          evaluateJavascriptChannel.setMessageHandler(if (api != null) WebViewHandler(api, 17) else null)
          val getTitleChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle", codec, null)
          getTitleChannel.setMessageHandler(if (api != null) WebViewHandler(api, 18) else null)
          val debuggingChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled", codec, null)
          debuggingChannel.setMessageHandler(if (api != null) WebViewHandler(api, 19) else null)
          val webViewClientChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient", codec, null)
          webViewClientChannel.setMessageHandler(if (api != null) WebViewHandler(api, 20) else null)
          val addJavaScriptChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel", codec, null)
          addJavaScriptChannel.setMessageHandler(if (api != null) WebViewHandler(api, 21) else null)
          val removeJavaScriptChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel", codec, null)
          removeJavaScriptChannel.setMessageHandler(if (api != null) WebViewHandler(api, 22) else null)
          val downloadListenerChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener", codec, null)
          downloadListenerChannel.setMessageHandler(if (api != null) WebViewHandler(api, 1) else null)
          val webChromeClientChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient", codec, null)
          webChromeClientChannel.setMessageHandler(if (api != null) WebViewHandler(api, 3) else null)
          val backgroundColorChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor", codec, null)
          backgroundColorChannel.setMessageHandler(if (api != null) WebViewHandler(api, 4) else null)
          val destroyChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.WebView.destroy", codec, null)
          destroyChannel.setMessageHandler(if (api != null) WebViewHandler(api, 5) else null)
      }

      /**
       * Same scheme as setUpWebViewApi for the CookieManager channels: one handler per name, all
       * cleared when api is null, one shared codec.
       */
      @JvmStatic
      fun setUpCookieManagerApi(messenger: Messenger, api: CookieManagerApi?) {
          val codec: Codec<Any?> = api?.pigeonRegistrar?.codec ?: ApiCodec(null)
          val instanceChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance", codec, null)
          instanceChannel.setMessageHandler(if (api != null) CookieManagerHandler(api, 0) else null)
          val setCookieChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie", codec, null)
          setCookieChannel.setMessageHandler(if (api != null) CookieManagerHandler(api, 1) else null)
          val removeAllCookiesChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies", codec, null)
          removeAllCookiesChannel.setMessageHandler(if (api != null) CookieManagerHandler(api, 2) else null)
          val thirdPartyCookiesChannel = PigeonChannel(messenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies", codec, null)
          thirdPartyCookiesChannel.setMessageHandler(if (api != null) CookieManagerHandler(api, 3) else null)
      }

      // Bit 8 of the mask selects an empty property map.
      @JvmStatic
      fun recordEvent(
          recorder: EventRecorder,
          name: String,
          start: Long,
          end: Long,
          properties: Map<String, Any?>?,
          defaultsMask: Int
      ) {
          // properties may be null only when the mask selects the empty map; otherwise the
          // non-null assertion throws NullPointerException.
          recorder.recordEvent(name, start, end, if ((defaultsMask and 8) != 0) emptyMap() else properties!!)
      }

      /**
       * An IntArrayView input copies just its [start, end) slice, so the result never shares
       * storage with the view. Any other collection is unboxed element by element, and a null or
       * non-Number element throws.
       */
      @JvmStatic
      fun toIntArray(collection: Collection<*>): IntArray {
          if (collection is IntArrayView) {
              return Arrays.copyOfRange(collection.array, collection.start, collection.end)
          }
          val boxed = collection.toTypedArray()
          val length = boxed.size
          val result = IntArray(length)
          for (i in 0 until length) {
              result[i] = (boxed[i] as Number).toInt()
          }
          return result
      }

      /**
       * Inserts an underscore before each capital that follows any character, and turns a space
       * between two characters into an underscore, then upper-cases with Locale.ROOT: "fooBar baz"
       * becomes "foo_Bar_baz" and then "FOO_BAR_BAZ". Matches do not overlap, so "ABC" gives
       * "A_BC" and "a b c" gives "A_B C".
       */
      @JvmStatic
      fun toScreamingSnakeCase(s: String): String {
          val underscored = Pattern.compile("(.)(\\p{Upper})").matcher(s).replaceAll("\$1_\$2")
          val joined = Pattern.compile("(.) (.)").matcher(underscored).replaceAll("\$1_\$2")
          return joined.uppercase(Locale.ROOT)
      }

      /**
       * Returns s itself when it holds no ASCII capital. Otherwise it copies once at the first
       * capital and converts from there on; XOR with 0x20 turns 'A' (0x41) into 'a' (0x61).
       * Non-ASCII letters are left as they are.
       */
      @JvmStatic
      fun toLowerCaseAscii(s: String): String {
          val length = s.length
          var i = 0
          while (i < length) {
              if (s[i] in 'A'..'Z') {
                  val chars = s.toCharArray()
                  while (i < length) {
                      val c = chars[i]
                      if (c in 'A'..'Z') {
                          chars[i] = (c.code xor 0x20).toChar()
                      }
                      i++
                  }
                  return String(chars)
              }
              i++
          }
          return s
      }

      /**
       * Mirror of toLowerCaseAscii: returns s itself when no a..z is present, and XOR with 0x20
       * turns 'a' into 'A'.
       */
      @JvmStatic
      fun toUpperCaseAscii(s: String): String {
          val length = s.length
          var i = 0
          while (i < length) {
              if (s[i] in 'a'..'z') {
                  val chars = s.toCharArray()
                  while (i < length) {
                      val c = chars[i]
                      if (c in 'a'..'z') {
                          chars[i] = (c.code xor 0x20).toChar()
                      }
                      i++
                  }
                  return String(chars)
              }
              i++
          }
          return s
      }

      // Parses a decimal integer, accumulating negatively to cover Long.MIN_VALUE; null on any overflow or bad digit.
      @JvmStatic
      fun tryParseInt(s: String): Int? {
          // Stays null for an empty string, a lone "-", a first character that is not a digit, or
          // any bad later character; only '-' is read as a sign.
          var result: Long? = null
          if (s.isNotEmpty()) {
              val negative = s[0] == '-'
              val start = if (negative) 1 else 0
              if (start != s.length) {
                  var index = start + 1
                  val firstChar = s[start]
                  val firstDigit = if (firstChar < '\u0080') DigitTable.digits[firstChar.code].toInt() else -1
                  if (firstDigit in 0..9) {
                      var accum = -firstDigit.toLong()
                      val radix = 10L
                      val cap = Long.MIN_VALUE / radix
                      var valid = true
                      while (index < s.length) {
                          val c = s[index++]
                          val digit = if (c < '\u0080') DigitTable.digits[c.code].toInt() else -1
                          // accum below cap means multiplying by 10 would pass Long.MIN_VALUE, so
                          // a twenty-digit input stops here.
                          if (digit < 0 || digit >= 10 || accum < cap) {
                              valid = false
                              break
                          }
                          accum *= radix
                          // After the multiply, this checks that subtracting the digit stays at or
                          // above Long.MIN_VALUE.
                          if (accum < digit + Long.MIN_VALUE) {
                              valid = false
                              break
                          }
                          accum -= digit
                      }
                      if (valid) {
                          if (negative) {
                              result = accum
                          } else if (accum != Long.MIN_VALUE) {
                              result = -accum
                          }
                      }
                  }
              }
          }
          // The Long is narrowed only if it survives the round trip: "2147483647" gives
          // Int.MAX_VALUE, "-2147483648" gives Int.MIN_VALUE, and "2147483648" gives null.
          if (result != null && result == result.toInt().toLong()) {
              return result.toInt()
          }
          return null
      }

      /**
       * A null bundle writes nothing, not even a header, so a reader finds the field id absent; a
       * non-null payload is framed by beginHeader and finishHeader.
       */
      @JvmStatic
      fun writeBundle(parcel: Parcel, id: Int, bundle: Bundle?) {
          if (bundle == null) {
              return
          }
          val start = beginHeader(parcel, id)
          parcel.writeBundle(bundle)
          finishHeader(parcel, start)
      }

      /**
       * Same framing as writeBundle; a null array leaves the parcel untouched.
       */
      @JvmStatic
      fun writeByteArray(parcel: Parcel, id: Int, bytes: ByteArray?) {
          if (bytes == null) {
              return
          }
          val start = beginHeader(parcel, id)
          parcel.writeByteArray(bytes)
          finishHeader(parcel, start)
      }

      /**
       * The payload is the element count followed by each array in order, all inside one framed
       * field.
       */
      @JvmStatic
      fun writeByteArrayArray(parcel: Parcel, id: Int, arrays: Array<ByteArray?>?) {
          if (arrays == null) {
              return
          }
          val start = beginHeader(parcel, id)
          val length = arrays.size
          parcel.writeInt(length)
          for (i in 0 until length) {
              parcel.writeByteArray(arrays[i])
          }
          finishHeader(parcel, start)
      }

      /**
       * Stores the binder as a strong binder reference inside a framed field; null omits the
       * field.
       */
      @JvmStatic
      fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
          if (binder == null) {
              return
          }
          val start = beginHeader(parcel, id)
          parcel.writeStrongBinder(binder)
          finishHeader(parcel, start)
      }

      /**
       * Same framing as writeBundle; a null array is omitted.
       */
      @JvmStatic
      fun writeIntArray(parcel: Parcel, id: Int, values: IntArray?) {
          if (values == null) {
              return
          }
          val start = beginHeader(parcel, id)
          parcel.writeIntArray(values)
          finishHeader(parcel, start)
      }

      /**
       * flags are passed through unchanged to the object's writeToParcel; null omits the field.
       */
      @JvmStatic
      fun writeParcelable(parcel: Parcel, id: Int, parcelable: Parcelable?, flags: Int) {
          if (parcelable == null) {
              return
          }
          val start = beginHeader(parcel, id)
          parcelable.writeToParcel(parcel, flags)
          finishHeader(parcel, start)
      }

      /**
       * Same framing as writeBundle; a null string is omitted.
       */
      @JvmStatic
      fun writeString(parcel: Parcel, id: Int, value: String?) {
          if (value == null) {
              return
          }
          val start = beginHeader(parcel, id)
          parcel.writeString(value)
          finishHeader(parcel, start)
      }

      /**
       * The payload is the count, then for each element either 0 for null or a size-prefixed
       * element, with flags passed to each element's writeToParcel.
       */
      @JvmStatic
      fun writeTypedArray(parcel: Parcel, id: Int, parcelables: Array<out Parcelable?>?, flags: Int) {
          if (parcelables == null) {
              return
          }
          val start = beginHeader(parcel, id)
          val length = parcelables.size
          parcel.writeInt(length)
          for (i in 0 until length) {
              val parcelable = parcelables[i]
              if (parcelable == null) {
                  parcel.writeInt(0)
              } else {
                  // element is preceded by its size, patched in after writing
                  val sizePosition = parcel.dataPosition()
                  // The 1 only reserves the int slot, which is overwritten with the element's byte
                  // length; an element written from 120 to 148 puts 28 at 116, and writing resumes
                  // at 148.
                  parcel.writeInt(1)
                  val elementStart = parcel.dataPosition()
                  parcelable.writeToParcel(parcel, flags)
                  val elementEnd = parcel.dataPosition()
                  parcel.setDataPosition(sizePosition)
                  parcel.writeInt(elementEnd - elementStart)
                  parcel.setDataPosition(elementEnd)
              }
          }
          finishHeader(parcel, start)
      }

      /**
       * Every argument is required: a missing or null one throws IllegalStateException naming it,
       * and reading stops at the first one missing.
       */
      @JvmStatic
      fun audioContextOf(call: MethodCall): AudioContextConfig {
          val isSpeakerphoneOn = call.argument<Boolean>("isSpeakerphoneOn")
              ?: error("isSpeakerphoneOn is required")
          val stayAwake = call.argument<Boolean>("stayAwake")
              ?: error("stayAwake is required")
          val contentType = call.argument<Int>("contentType")
              ?: error("contentType is required")
          val usageType = call.argument<Int>("usageType")
              ?: error("usageType is required")
          val audioFocus = call.argument<Int>("audioFocus")
              ?: error("audioFocus is required")
          val audioMode = call.argument<Int>("audioMode")
              ?: error("audioMode is required")
          return AudioContextConfig(contentType, usageType, audioFocus, audioMode, isSpeakerphoneOn, stayAwake)
      }

      /**
       * Same layout as writeTypedArray with flags fixed at 0; each element must be Parcelable or
       * null, and anything else throws ClassCastException at the cast.
       */
      @JvmStatic
      fun writeTypedList(parcel: Parcel, id: Int, list: List<*>?) {
          if (list == null) {
              return
          }
          val start = beginHeader(parcel, id)
          val size = list.size
          parcel.writeInt(size)
          for (i in 0 until size) {
              val parcelable = list[i] as Parcelable?
              if (parcelable == null) {
                  parcel.writeInt(0)
              } else {
                  val sizePosition = parcel.dataPosition()
                  parcel.writeInt(1)
                  val elementStart = parcel.dataPosition()
                  parcelable.writeToParcel(parcel, 0)
                  val elementEnd = parcel.dataPosition()
                  parcel.setDataPosition(sizePosition)
                  parcel.writeInt(elementEnd - elementStart)
                  parcel.setDataPosition(elementEnd)
              }
          }
          finishHeader(parcel, start)
      }

      // Runs the migration step, then every collected clean-up; clean-up failures are thrown together at the end.
      @JvmStatic
      suspend fun runMigrations(migrations: List<*>, api: MigrationApi) {
          // The step receives this list; whatever it holds once update returns is run in order. If
          // update throws, no clean-up runs.
          val cleanUps = ArrayList<suspend () -> Unit>()
          api.update(MigrationStep(migrations, cleanUps, null))
          var cleanUpFailure: Throwable? = null
          for (cleanUp in cleanUps) {
              try {
                  cleanUp()
              } catch (e: Throwable) {
                  // The first failure is kept as the one thrown, and later ones are attached to it
                  // as suppressed, so every clean-up still runs.
                  if (cleanUpFailure == null) {
                      cleanUpFailure = e
                  } else {
                      cleanUpFailure.addSuppressed(e)
                  }
              }
          }
          if (cleanUpFailure != null) {
              throw cleanUpFailure
          }
      }

      // Kinds are stored as ordinal + 1.
      @JvmStatic
      fun kindFromIndex(index: Int): Int {
          // Maps index 0..5 to 1..6, so 3 gives 4; a negative index or one of 6 or more falls back
          // to 1.
          val kinds = intArrayOf(1, 2, 3, 4, 5, 6)
          for (position in 0 until 6) {
              val kind = kinds[position]
              if (kind - 1 == index) {
                  return kind
              }
          }
          return 1
      }

      /**
       * Packs id into the low 16 bits and size into the high 16 bits of one int, so id 3 with size
       * 8 gives 0x00080003; both must fit in 16 bits or they overlap.
       */
      @JvmStatic
      fun writeHeader(parcel: Parcel, id: Int, size: Int) {
          parcel.writeInt(id or (size shl 16))
      }

      // Writes a header with a placeholder size and returns the position where the payload starts.
      @JvmStatic
      fun beginHeader(parcel: Parcel, id: Int): Int {
          // Sets the upper half of the first int to all ones, and the real size goes into the
          // following int, which finishHeader fills; the returned position must be passed to
          // finishHeader after the payload is written.
          parcel.writeInt(id or 0xffff0000.toInt())
          parcel.writeInt(0)
          return parcel.dataPosition()
      }

      @JvmStatic
      fun finishHeader(parcel: Parcel, start: Int) {
          // Patches the size slot just before start and moves back to the end: with start 100 and
          // end 140 it writes 40 at 96 and resumes at 140.
          val end = parcel.dataPosition()
          parcel.setDataPosition(start - 4)
          parcel.writeInt(end - start)
          parcel.setDataPosition(end)
      }

      /**
       * Applies only the mirroring part of an EXIF orientation, about the bitmap's centre: 2 and 7
       * flip horizontally, 4 and 5 vertically. Orientations 1, 3, 6 and 8 need no mirroring and
       * return the input unchanged, other values are logged and returned unchanged, and null in
       * gives null out.
       */
      @JvmStatic
      fun flipForOrientation(bitmap: Bitmap?, orientation: Int): Bitmap? {
          if (bitmap == null) {
              return bitmap
          }
          when (orientation) {
              1, 3, 6, 8 -> return bitmap
              2, 4, 5, 7 -> {
                  val width = bitmap.width
                  val height = bitmap.height
                  val matrix = Matrix()
                  if (orientation == 2 || orientation == 7) {
                      matrix.setScale(-1.0f, 1.0f, width / 2.0f, height / 2.0f)
                  } else {
                      matrix.setScale(1.0f, -1.0f, width / 2.0f, height / 2.0f)
                  }
                  val flipped = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
                  // The input is recycled whenever a new bitmap was produced, so callers must use
                  // only the returned one afterwards.
                  if (flipped !== bitmap) {
                      bitmap.recycle()
                  }
                  return flipped
              }
              else -> {
                  Log.e("ImageUtils", "Unknown EXIF orientation: $orientation")
                  return bitmap
              }
          }
      }

      /**
       * Empty input returns the shared empty list; otherwise it returns an IntArrayView over the
       * vararg array, which toIntArray later copies by range.
       */
      @JvmStatic
      fun asList(vararg values: Int): List<*> {
          if (values.isEmpty()) {
              return Collections.EMPTY_LIST
          }
          return IntArrayView(values, 0, values.size)
      }

      @JvmStatic
      fun toListenableFuture(deferred: AsyncResult<*>): CompleterFuture {
          // The completer and the future point at each other before registration, so the callback
          // can complete the future it belongs to.
          val completer = FutureCompleter()
          completer.cancellationFuture = SettableResult()
          val future = CompleterFuture(completer)
          completer.future = future
          completer.tag = DeferredCallback::class.java
          try {
              // tag holds the DeferredCallback class until registration succeeds, then a
              // description string; if registering throws, the returned future fails at once with
              // that exception rather than propagating it.
              deferred.invokeOnCompletion(CompletionForwarder(3, completer, deferred))
              completer.tag = "Deferred.asListenableFuture"
          } catch (e: Exception) {
              future.delegate.setException(e)
          }
          return future
      }

      /**
       * Narrows value and rejects any change: 2147483648 narrows to -2147483648, the round trip
       * fails, and IllegalArgumentException is thrown with the value in its message.
       */
      @JvmStatic
      fun checkedCast(value: Long): Int {
          val result = value.toInt()
          com.google.common.base.Preconditions.checkArgument(result.toLong() == value, "Out of range: %s", value)
          return result
      }

      /**
       * A null closeable does nothing. With no cause, a close failure propagates; with a cause, it
       * is attached to the cause as suppressed, so the cause stays the primary error.
       */
      @JvmStatic
      fun closeFinally(closeable: Closeable?, cause: Throwable?) {
          if (closeable != null) {
              if (cause == null) {
                  closeable.close()
                  return
              }
              try {
                  closeable.close()
              } catch (closeException: Throwable) {
                  cause.addSuppressed(closeException)
              }
          }
      }

      /**
       * Nulls sort first; the same reference, including two nulls, gives 0 without calling
       * compareTo.
       */
      @JvmStatic
      fun compareNullable(first: Comparable<Any>?, second: Comparable<Any>?): Int {
          if (first === second) {
              return 0
          }
          if (first == null) {
              return -1
          }
          if (second == null) {
              return 1
          }
          return first.compareTo(second)
      }

      @JvmStatic
      fun releaseComponent(name: String, version: String): ComponentSpec {
          // Builds a ReleaseInfo component whose factory always yields this one fixed name and
          // version pair.
          val info = ReleaseInfo(name, version)
          val builder = ComponentSpec.builder(ReleaseInfo::class.java)
          builder.type = 1
          builder.factory = FixedReleaseFactory(info)
          return builder.build()
      }

      @JvmStatic
      fun dateCharacterOffset(input: String, pos: Int, limit: Int, invert: Boolean): Int {
          for (i in pos until limit) {
              val c = input[i]
              val dateCharacter = (c < ' ' && c != '\t') || c >= '\u007f' ||
                  c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z' || c == ':'
              if (dateCharacter == !invert) {
                  return i
              }
          }
          return limit
      }

      @JvmStatic
      @Throws(IOException::class)
      fun decodeRotated(length: Int, data: ByteArray): Bitmap {
          var rotation = 0
          val bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
              ?: throw ErrorMessages.attach(IllegalStateException(), "Could not decode image data")
          val exif = ByteArrayInputStream(data).use { ExifData(it) }
          val orientationEntry = exif.attribute("Orientation")
          val orientation = if (orientationEntry != null) {
              try {
                  orientationEntry.intValue(exif.byteOrder)
              } catch (e: NumberFormatException) {
                  1
              }
          } else {
              1
          }
          // 3 and 4 turn 180 degrees, 6 and 7 turn 90, and 5 and 8 turn 270; every other value
          // leaves rotation at 0 and the decoded bitmap is returned as is.
          when (orientation) {
              3, 4 -> rotation = 180
              5, 8 -> rotation = 270
              6, 7 -> rotation = 90
          }
          if (rotation != 0) {
              val matrix = Matrix()
              matrix.postRotate(rotation.toFloat())
              return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, false)
          }
          return bitmap
      }

      /**
       * Returns true for the same reference and false for different lengths. Otherwise every
       * differing pair of characters must be the same ASCII letter in different case.
       */
      @JvmStatic
      fun equalsIgnoreAsciiCase(sequence: CharSequence, s: String): Boolean {
          val length = sequence.length
          if (sequence === s) {
              return true
          }
          if (length != s.length) {
              return false
          }
          for (i in 0 until length) {
              val c1 = sequence[i]
              val c2 = s[i]
              if (c1 != c2) {
                  // index in the alphabet after folding to lower case; not a letter if 26 or more
                  val alphaIndex = ((c1.code or 0x20) - 97).toChar()
                  if (alphaIndex >= '\u001a' || alphaIndex != ((c2.code or 0x20) - 97).toChar()) {
                      return false
                  }
              }
          }
          return true
      }

      /**
       * Renders bytes as C-style escaped text. Quote, apostrophe, backslash and the common control
       * characters get two-character escapes, and printable ASCII 32..126 is copied as is. Every
       * other byte becomes a three-digit octal escape of its unsigned value: 0 gives \000, -128
       * gives \200 and -1 gives \377.
       */
      @JvmStatic
      fun escapeBytes(bytes: androidx.datastore.preferences.protobuf.ByteString): String {
          val builder = StringBuilder(bytes.size())
          var i = 0
          while (i < bytes.size()) {
              val value = bytes.byteAt(i)
              when (value.toInt()) {
                  34 -> builder.append("\\\"")
                  39 -> builder.append("\\'")
                  92 -> builder.append("\\\\")
                  7 -> builder.append("\\a")
                  8 -> builder.append("\\b")
                  9 -> builder.append("\\t")
                  10 -> builder.append("\\n")
                  11 -> builder.append("\\v")
                  12 -> builder.append("\\f")
                  13 -> builder.append("\\r")
                  else -> {
                      if (value >= 32 && value <= 126) {
                          builder.append(value.toInt().toChar())
                      } else {
                          // three-digit octal escape
                          builder.append('\\')
                          builder.append(((value.toInt() ushr 6 and 3) + 48).toChar())
                          builder.append(((value.toInt() ushr 3 and 7) + 48).toChar())
                          builder.append(((value.toInt() and 7) + 48).toChar())
                      }
                  }
              }
              i++
          }
          return builder.toString()
      }

      // Big-endian int from the first four bytes.
      @JvmStatic
      fun intFromBytes(bytes: ByteArray): Int {
          // For bytes 01 02 03 04 the result is 0x01020304, and fewer than four bytes throw
          // IllegalArgumentException; the first byte needs no mask because its sign-extended bits
          // are shifted out.
          val length = bytes.size
          require(length >= 4) { Messages.lenientFormat("array too small: %s < %s", length, 4) }
          return (bytes[0].toInt() shl 24) or ((bytes[1].toInt() and 0xff) shl 16) or
              ((bytes[2].toInt() and 0xff) shl 8) or (bytes[3].toInt() and 0xff)
      }

      /**
       * Unlike releaseComponent, this declares a required Context dependency, and its version
       * comes from the extractor given to the factory rather than from a fixed string.
       */
      @JvmStatic
      fun contextReleaseComponent(name: String, extractor: ReleaseVersionExtractor): ComponentSpec {
          val builder = ComponentSpec.builder(ReleaseInfo::class.java)
          builder.type = 1
          builder.add(Requirement.required(Context::class.java))
          builder.factory = ContextReleaseFactory(2, name, extractor)
          return builder.build()
      }

      /**
       * Recurses through nested WrappedType layers; the innermost non-wrapped type yields null.
       */
      @JvmStatic
      fun classReferenceOf(type: TypeRef): kotlin.jvm.internal.ClassReference? {
          if (type is WrappedType) {
              return classReferenceOf(type.inner)
          }
          return null
      }

      /**
       * A byte array is returned as a copy, so callers cannot change the array held in the
       * preferences; a missing key yields defaultValue.
       */
      @JvmStatic
      fun valueOrDefault(values: PreferenceValues, key: PreferenceKey<*>, defaultValue: Serializable?): Any? {
          var value = values.asMap()[key]
          if (value is ByteArray) {
              value = value.copyOf()
          }
          if (value == null) {
              return defaultValue
          }
          return value
      }
  }
}
