/*
 * Adapts a single wrapped object, `target`, to many unrelated callback and service interfaces, so
 * that each method works only when `target` has the type that method casts it to. The `kind` code
 * set by the constructors picks the target: a sorted cue list (20), a `LongAdder` counter (23), a
 * consent-source map (5), sign-in storage (0), audio attributes (21), a key-event channel (17) or
 * a store state holder (8). Cue methods share one `ArrayList` kept sorted by start time, and
 * `indexAfter` is the lookup the query and discard methods build on. The websocket handlers share
 * a `ConnectionState`, moving it through open, closing, closed and failure. Calling a method whose
 * cast does not match the target throws `ClassCastException`.
 */
package app.network.session

import ai.vallavex.jalrodor.audio.LibopusEncoder
import ai.vallavex.jalrodor.model.driveningress.v2.AudioFormat
import ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSession
import ai.vallavex.jalrodor.model.driveningress.v2.Message
import ai.vallavex.jalrodor.model.driveningress.v2.MessageType

import android.content.Context
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.PointerIcon

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.google.android.exoplayer2.audio.AudioAttributes as AudioSettings
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

import app.avatar.AudioCodec
import app.avatar.AvatarLogger
import app.avatar.AvatarSdk
import app.avatar.AvatarThreadFactory
import app.avatar.ConcurrencyLimitError
import app.avatar.ConnectionState
import app.avatar.Failed
import app.avatar.InsufficientBalanceException
import app.avatar.LogLevel
import app.avatar.NamedEntity
import app.avatar.ProgressState
import app.avatar.ServerError
import app.avatar.SessionTimeoutException
import app.avatar.SessionTokenExpiredException
import app.avatar.SessionTokenInvalidException
import app.avatar.UnrecognizedAvatarError

import binder.BinderProxy

import gms.BaseGmsClient as ServiceClient
import binder.BinderProxy as ServiceProxy

import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage as SignInStorage

import io.flutter.plugin.mouse.MouseCursorPlugin as CursorController

import java.util.HashMap as CursorTable
import android.view.View as HostView

import flow.StateHolder
import kotlinx.coroutines.flow.Flow as Stream

import io.flutter.plugin.mouse.MouseCursorPlugin.MouseCursorViewDelegate as CursorView

import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.cache.PersistingScopeObserver
import io.sentry.OutboxSender
import io.sentry.SendCachedEnvelopeFireAndForgetIntegration
import io.sentry.cache.tape.ObjectQueue

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.EnumMap
import java.util.HashSet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.LongAdder

import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

import measurement.ConsentSource
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import measurement.ErrorListener
import measurement.EventLogger

import messaging.MessageHandler

import org.json.JSONException

import preferences.UpdateTransform

import apicall.RemoteCall
import remote.RemoteOptions

import android.os.Parcelable as RequestPayload

import store.DataState
import store.FinalState
import store.ReadFailedState
import androidx.datastore.core.DataStore as Store
import store.StoreState
import store.UninitializedState

import symbols.NullSymbol

import com.google.android.gms.tasks.TaskCompletionSource

import androidx.media3.extractor.text.CuesWithTiming as TimedCues

import androidx.media3.exoplayer.text.CuesResolver as CueResolver

import app.session.ConnectionInfo

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMessageCodec

import okhttp3.Response
import okhttp3.WebSocket

/**
 * Holds the wrapped object in `target`, and `kind` records which secondary constructor built it.
 * `toString` is the only method here that branches on `kind`; every other method simply casts
 * `target`.
 */
class ProxyHandler(
    val kind: Int,
    val target: Any,
) : ErrorListener, SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetFactory, ObjectQueue.Converter<Breadcrumb>, Store<Any?>, Observer<Any?>, RemoteCall,
    io.opentelemetry.sdk.metrics.internal.concurrent.LongAdder, CueResolver {
    /**
     * Builds a default target for the given kind: a state holder starting at
     * `UninitializedState.INSTANCE` for 8, an empty cue list for 20 and a fresh counter for 23.
     * Any other value, 5 included, gets an empty consent map.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            8 -> StateHolder(UninitializedState.INSTANCE)
            20 -> ArrayList<TimedCues>()
            23 -> LongAdder()
            else -> EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
        },
    )

    /**
     * Wraps the handler as kind 15 and does not keep `options`.
     */
    constructor(target: MessageHandler, options: RemoteOptions) : this(15, target)
    /**
     * Wraps the process-wide sign-in storage for `context` as kind 0. The storage is initialized
     * before its first read. If a default account name is stored, the options saved under that
     * account's key are then read and parsed.
     */
    constructor(context: Context) : this(0, SignInStorage.getInstance(context)) {
        (target as SignInStorage).initialize()

        val account = (target as SignInStorage).getString("defaultGoogleSignInAccount")
        if (!TextUtils.isEmpty(account)) {
            val options = (target as SignInStorage).getString(SignInStorage.buildKey("googleSignInOptions", account))
            if (options != null) {
                try {
                    // If parsing throws `JSONException`, the exception is caught below, so the
                    // constructor still completes.
                    GoogleSignInOptions.fromJsonString(options)
                } catch (e: JSONException) {
                    // Stored sign-in options that cannot be parsed are ignored.
                }
            }
        }
    }

    /**
     * Copies the entries into a new `EnumMap`, so later changes to the caller's `map` do not reach
     * this target.
     */
    constructor(map: EnumMap<ConsentType, ConsentSource>) : this(5, EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)) {
        (target as EnumMap<ConsentType, ConsentSource>).putAll(map)
    }

    /**
     * Converts the ExoPlayer attributes into platform `AudioAttributes` as kind 21. Content type,
     * flags and usage are always copied.
     */
    constructor(settings: AudioSettings) : this(
        21,
        AudioAttributes
            .Builder()
            .setContentType(settings.contentType)
            .setFlags(settings.flags)
            .setUsage(settings.usage)
            .apply {
                // These builder setters were added in API 29 and API 32, so each is called only
                // when the device's SDK level has it.
                if (Util.SDK_INT >= 29) setAllowedCapturePolicy(settings.allowedCapturePolicy)
                if (Util.SDK_INT >= 32) setSpatializationBehavior(settings.spatializationBehavior)
            }.build(),
    )

    /**
     * Wraps a `BasicMessageChannel` named "flutter/keyevent" that uses the JSON message codec, as
     * kind 17.
     */
    constructor(messenger: BinaryMessenger) : this(
        17,
        BasicMessageChannel(
            messenger,
            "flutter/keyevent",
            JSONMessageCodec.INSTANCE,
            null,
        ),
    )

    /**
     * Replaces any source already stored for `consentType`.
     */
    fun setEntry(
        consentType: ConsentType,
        source: ConsentSource,
    ) {
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] = source
    }

    /**
     * Handles only a null or empty `str`, which it logs as event "_err" with origin "auto" and the
     * given bundle. Any other value throws `IllegalStateException`.
     */
    override fun onError(
        str: String?,
        str2: String?,
        bundle: Bundle?,
    ) {
        if (TextUtils.isEmpty(str)) {
            (target as EventLogger).logEvent("auto", "_err", bundle)
            return
        }

        throw IllegalStateException("Unexpected call on client side")
    }

    override fun accept(
        obj: Any?,
        obj2: Any?,
    ) {
        // The task is completed only after `transact` returns without throwing. If it throws, the
        // parcel is still recycled, the exception propagates, and `taskSource` is never set.
        val taskSource = obj2 as TaskCompletionSource<Any?>
        val proxy: BinderProxy = (obj as ServiceClient).getService() as ServiceProxy
        // Requires `target` to be a `Parcelable` payload.
        val payload = target as RequestPayload
        val parcel = Parcel.obtain()
        // The interface token must come first so the receiving side can check the descriptor
        // before reading the payload.
        parcel.writeInterfaceToken(proxy.descriptor)
        // Marks the payload as present before writing it.
        parcel.writeInt(1)
        payload.writeToParcel(parcel, 0)
        try {
            // Sends transaction code 1 with no reply parcel. Flag 1 is Binder's one-way flag, so
            // the call does not wait for the remote side to finish.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    /**
     * This and the following counter methods delegate to the wrapped
     * `java.util.concurrent.atomic.LongAdder`, so they need kind 23.
     */
    override fun add(x: Long) {
        (target as LongAdder).add(x)
    }

    override fun sumThenReset(): Long = (target as LongAdder).sumThenReset()

    /**
     * Inserts `a` so the list stays sorted by start time; a cue with the same start as an existing
     * one goes after it. Returns true only if `a` covers time `l` and no cue starting later than
     * `a` has already begun by `l`.
     */
    override fun addCues(
        a: TimedCues,
        l: Long,
    ): Boolean {
        val v = target as ArrayList<TimedCues>
        // A cue must have a real start time; the value -9223372036854775807 is rejected here,
        // while the same value as an end time means the cue never ends.
        Assertions.checkArgument(a.startTimeUs != -9223372036854775807L)
        var stayForPositive = a.startTimeUs <= l && (a.endTimeUs == -9223372036854775807L || l < a.endTimeUs)
        // Scans backwards from the end. For example, with starts [0, 50], a new cue starting at 10
        // and l = 60, index 1 starts at 50 ≤ 60, so the result becomes false. Index 0 starts at 0
        // ≤ 10, so the cue is inserted at index 1 and false is returned.
        for (index in v.size - 1 downTo 0) {
            if (a.startTimeUs >= v[index].startTimeUs) {
                v.add(index + 1, a)
                return stayForPositive
            }
            if (v[index].startTimeUs <= l) {
                stayForPositive = false
            }
        }
        // Every existing cue starts later than `a`, so `a` goes to the front.
        v.add(0, a)
        return stayForPositive
    }

    /**
     * Empties the shared cue list.
     */
    override fun clear() {
        (target as ArrayList<*>).clear()
    }

    /**
     * Returns the first time after `l` at which the active cues change, or `Long.MIN_VALUE` when
     * no such time exists.
     */
    override fun getNextCueChangeTimeUs(l: Long): Long {
        val v = target as ArrayList<TimedCues>
        if (v.isEmpty()) {
            return Long.MIN_VALUE
        }
        // Before the first cue, the next change is that cue's start.
        if (l < v[0].startTimeUs) {
            return v[0].startTimeUs
        }
        // Finds the first cue starting after `l`. The previous cue's end is used instead of that
        // start only if the end is set, lies after `l` and comes before that start. For example,
        // with cues [0–50] and [100–open] and l = 20, the result is 50; with l = 60 it is 100.
        for (i in 1 until v.size) {
            val a = v[i]
            val j2 = a.startTimeUs
            if (l < a.startTimeUs) {
                val j3 = v[i - 1].endTimeUs
                return if (j3 == -9223372036854775807L || j3 <= l || j3 >= j2) {
                    j2
                } else {
                    j3
                }
            }
        }
        // Past every start, only the last cue's end can still be ahead; an open-ended or already
        // passed end gives `Long.MIN_VALUE`.
        val j4 = Iterables.getLast(v).endTimeUs
        return if (j4 == -9223372036854775807L || l >= j4) {
            Long.MIN_VALUE
        } else {
            j4
        }
    }

    /**
     * Both arguments must be non-null. Returns null and logs an error when the target's outbox
     * directory path is null or `hasValidPath` rejects it.
     */
    override fun create(
        scopes: IScopes,
        options: SentryOptions,
    ): SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForget? {
        io.sentry.util.Objects.requireNonNull(scopes, "Scopes are required")
        io.sentry.util.Objects.requireNonNull(options, "SentryOptions is required")
        val outboxPath = (target as SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath).dirPath
        return if (outboxPath == null || !hasValidPath(outboxPath, options.logger)) {
            options.logger.log(SentryLevel.ERROR, "No outbox dir path is defined in options.")
            null
        } else {
            // Otherwise builds an `OutboxSender` from the scopes and the options' reader,
            // serializer, logger, flush timeout and queue size. `processDir` turns it and the path
            // into the task that is returned.
            processDir(
                OutboxSender(
                    scopes,
                    options.envelopeReader,
                    options.serializer,
                    options.logger,
                    options.flushTimeoutMillis,
                    options.maxQueueSize,
                ),
                outboxPath,
                options.logger,
            )
        }
    }

    /**
     * Delegates to the wrapped store, wrapping `block` in an `UpdateTransform`; `data` below reads
     * from the same store.
     */
    override suspend fun updateData(
        block: suspend (Any?) -> Any?,
    ): Any? = (target as Store<Any?>).updateData(UpdateTransform(block, null, 0))

    /**
     * Returns the cues of the last cue starting at or before `j2`, but only while that cue is
     * still active. For example, with cues [0–50] and [100–open], time 70 gives an empty list and
     * time 120 gives the second cue's cues.
     */
    override fun getCuesAtTimeUs(j2: Long): ImmutableList<Cue> {
        val indexAfter = indexAfter(j2)
        if (indexAfter == 0) {
            return ImmutableList.of()
        }
        val v = target as ArrayList<TimedCues>
        val a = v[indexAfter - 1]
        val j3 = a.endTimeUs
        return if (j3 == -9223372036854775807L || j2 < j3) a.cues else ImmutableList.of()
    }

    override val data: Stream<Any?> get() = (target as Store<Any?>).data

    /**
     * Reads one breadcrumb from UTF-8 bytes using the serializer in the observer's options.
     */
    override fun from(bytes: ByteArray): Breadcrumb? {
        val sentryOptions = sentryOptions()

        return try {
            BufferedReader(
                InputStreamReader(
                    ByteArrayInputStream(bytes),
                    Charsets.UTF_8,
                ),
            ).use { reader ->
                sentryOptions.serializer.deserialize(
                    reader,
                    Breadcrumb::class.java,
                ) as Breadcrumb?
            }
        } catch (e: Throwable) {
            // Any throwable, including a malformed entry, is logged and turned into null, so a
            // damaged cache entry does not stop the caller.
            sentryOptions.logger.log(SentryLevel.ERROR, e, "Error reading entity from scope cache")
            null
        }
    }

    /**
     * Returns the most recent time at or before `j2` at which the active cues changed. Returns
     * -9223372036854775807 when the list is empty or `j2` is before the first start.
     */
    override fun getPreviousCueChangeTimeUs(j2: Long): Long {
        val v = target as ArrayList<TimedCues>
        if (v.isEmpty() || j2 < v[0].startTimeUs) {
            return -9223372036854775807L
        }
        for (i in 1 until v.size) {
            val a = v[i]
            val j3 = a.startTimeUs
            // A time equal to a cue's start is itself a change point.
            if (j2 == a.startTimeUs) {
                return j3
            }
            // Between two starts, the earlier cue's start counts while that cue is still active at
            // `j2`; otherwise its end does. For example, with cues [0–50] and [100–open] and j2 =
            // 70, the result is 50.
            if (j2 < a.startTimeUs) {
                val a2 = v[i - 1]
                val j4 = a2.endTimeUs
                return if (j4 == -9223372036854775807L || j4 > j2) a2.startTimeUs else j4
            }
        }
        // After the last start the same rule is applied to the last cue.
        val a3 = Iterables.getLast(v)
        val j5 = a3.endTimeUs
        return if (j5 == -9223372036854775807L || j2 < j5) a3.startTimeUs else j5
    }

    /**
     * Requires the target to be a `DialogFragment`. A null owner, or a fragment that is not shown
     * as a dialog, changes nothing.
     */
    override fun onChanged(any: Any?) {
        val owner = any as LifecycleOwner?
        val fragment = target as DialogFragment
        // A non-null owner while the fragment shows as a dialog means its view exists, so the view
        // is set as the dialog's content.
        if (owner != null && fragment.showsDialog) {
            // Reaching this point without a view is a state error, so it throws instead of leaving
            // the dialog without content.
            val view = fragment.view ?: throw IllegalStateException(
                "Fragment " + fragment + " did not return a View from onCreateView() or this was called before onCreateView().",
            )
            // If the fragment has no dialog yet, the view is not attached.
            fragment.dialog?.setContentView(view)
        }
    }

    /**
     * Drops cues that can no longer matter at `j2`: all cues before the last one starting at or
     * before `j2`, and that cue too if it ended before `j2`.
     */
    override fun discardCuesBeforeTimeUs(j2: Long) {
        val v = target as ArrayList<TimedCues>
        val indexAfter = indexAfter(j2)
        if (indexAfter == 0) {
            return
        }
        val j3 = v[indexAfter - 1].endTimeUs
        // For example, with starts [0, 100, 200], each ending 50 after its start, and j2 = 160:
        // `indexAfter` is 2 and cue 1 ended at 150 < 160, so the first two cues are cleared. With
        // j2 = 120, cue 1 ends at 150, so only cue 0 is cleared.
        v.subList(0, if (j3 == -9223372036854775807L || j3 >= j2) indexAfter - 1 else indexAfter).clear()
    }

    /**
     * Requires the controller's view to be an Android `View`, since its context is needed to load
     * the system icon.
     */
    fun setCursor(str: String) {
        val view = (target as CursorController).mView as CursorView
        val basic = 1000
        // The name table is a shared static, built on the first call and reused by every later
        // call and instance.
        if (CursorController.systemCursorConstants == null) {
            CursorController.systemCursorConstants = CursorTable<String, Int>(0).apply {
                put("alias", 1010)
                put("allScroll", 1013)
                put("basic", basic)
                put("cell", 1006)
                put("click", 1002)
                put("contextMenu", 1001)
                put("copy", 1011)
                put("forbidden", 1012)
                put("grab", 1020)
                put("grabbing", 1021)
                put("help", 1003)
                put("move", 1013)
                put("none", 0)
                put("noDrop", 1012)
                put("precise", 1007)
                put("text", 1008)
                put("resizeColumn", 1014)
                put("resizeDown", 1015)
                put("resizeUpLeft", 1016)
                put("resizeDownRight", 1017)
                put("resizeLeft", 1014)
                put("resizeLeftRight", 1014)
                put("resizeRight", 1014)
                put("resizeRow", 1015)
                put("resizeUp", 1015)
                put("resizeUpDown", 1015)
                put("resizeUpLeft", 1017)
                put("resizeUpRight", 1016)
                put("resizeUpLeftDownRight", 1017)
                put("resizeUpRightDownLeft", 1016)
                put("verticalText", 1009)
                put("wait", 1004)
                put("zoomIn", 1018)
                put("zoomOut", 1019)
            }
        }
        // A name missing from the table falls back to 1000, the value stored under "basic".
        val iconType = CursorController.systemCursorConstants!!.getOrDefault(str, basic) as Int
        view.setPointerIcon(
            PointerIcon.getSystemIcon(
                (view as HostView).context,
                iconType,
            ),
        )
    }

    /**
     * Writes the breadcrumb with the same serializer `from` uses, so the two calls read and write
     * one format.
     */
    override fun toStream(
        comparable: Breadcrumb,
        outputStream: OutputStream,
    ) {
        val breadcrumb = comparable as Breadcrumb
        // `use` closes the writer, and closing a `BufferedWriter` also closes `outputStream`, so
        // the caller cannot keep writing to it afterwards.
        BufferedWriter(
            OutputStreamWriter(
                outputStream,
                Charsets.UTF_8,
            ),
        ).use { writer ->
            sentryOptions().serializer.serialize(
                breadcrumb,
                writer,
            )
        }
    }

    // PersistingScopeObserver keeps its options private; its breadcrumb converter reads them.
    private fun sentryOptions(): SentryOptions =
        PersistingScopeObserver::class.java.getDeclaredField("options").apply { isAccessible = true }.get(target) as SentryOptions

    /**
     * Reads the holder's raw slot directly. The `NullSymbol.VALUE` marker for an empty slot is
     * returned as null.
     */
    fun getCurrent(): StoreState? {
        val current = StateHolder.stateUpdater.get(target as StateHolder)
        return if (current !== NullSymbol.VALUE) {
            current as StoreState?
        } else {
            null
        }
    }

    /**
     * Returns the index of the first cue starting strictly after `j2`, or the list size if none
     * does. For example, with starts [0, 100, 200], j2 = 100 gives 2 and j2 = 250 gives 3.
     */
    fun indexAfter(j2: Long): Int {
        val v = target as ArrayList<TimedCues>
        for (i in 0 until v.size) {
            if (j2 < v[i].startTimeUs) {
                return i
            }
        }
        return v.size
    }

    /**
     * Events from any socket other than the current one are ignored, so a late callback from a
     * replaced connection cannot reset the live session.
     */
    fun handleClosed(
        ws: WebSocket,
        code: Int,
        reason: String?,
    ) {
        val severity = LogLevel.WARNING
        if (ws != (target as ConnectionState).webSocket) {
            AvatarLogger.warn("Network", "Ignoring onClosed from stale websocket")
            return
        }
        AvatarLogger.info(
            "Network",
            "WebSocket closed: code=" + code + ", reason=" + reason,
        )
        val client = target as ConnectionState
        // Close details are saved, and the socket is dropped and its resources released, before
        // any listener is notified. Callbacks therefore see the connection already torn down.
        client.closedAt = System.currentTimeMillis()
        client.closeCode = code
        client.closeReason = reason
        client.webSocket = null
        client.releaseResources()

        // A code of 1000 is labelled "closed_before_confirm"; every other code is labelled
        // "closed_unexpected". A null reason is passed as an empty string.
        ConnectionState.recordConnectClosed(
            client,
            if (code == 1000) "closed_before_confirm" else "closed_unexpected",
            code,
            reason ?: "",
        )
        // The disconnected state is reported for every close, before the code-specific error
        // below.
        client.callbacks.onConnectionStateChanged?.invoke(ProgressState.DISCONNECTED)

        val controller = client.callbacks
        val exitCode = client.closeCode
        val message = client.closeReason
        AvatarLogger.info(
            "Network",
            "WebSocket closed with code: " + exitCode + ", reason: " + message,
        )
        // The session duration is 0 when no connect start time was recorded.
        val sessionStartTime = client.connectStartMillis
        val sessionDuration =
            if (sessionStartTime > 0L) System.currentTimeMillis() - client.connectStartMillis else 0L
        // Codes 1000 and 1012 raise no error callback, and 1012 is only recorded. Codes 4001,
        // 4002, 4003 and 4010 map to their own errors. Any other code becomes a `ServerError` that
        // carries the code.
        when (exitCode) {
            1000 -> {
                // A normal close is not reported.
            }

            4001 -> {
                AvatarLogger.record(
                    severity,
                    "insufficient_balance",
                    arrayOf(
                        "connection_id" to (client.connectionId),
                        "avatar_id" to client.getAvatarId(),
                        "description" to (
                                "Insufficient balance (code $exitCode): $message"
                                ),
                        "session_duration_ms" to sessionDuration.toString(),
                    ),
                    false,
                )
                controller.onError?.invoke(InsufficientBalanceException.INSUFFICIENT_BALANCE)
            }

            4002 -> {
                AvatarLogger.record(
                    severity,
                    "session_timeout",
                    arrayOf(
                        "connection_id" to (client.connectionId),
                        "avatar_id" to client.getAvatarId(),
                        "description" to (
                                "Session timeout (code $exitCode): $message"
                                ),
                        "session_duration_ms" to sessionDuration.toString(),
                    ),
                    false,
                )
                controller.onError?.invoke(SessionTimeoutException)
            }

            4003 -> {
                AvatarLogger.record(
                    severity,
                    "concurrent_limit_exceeded",
                    arrayOf(
                        "connection_id" to (client.connectionId),
                        "avatar_id" to client.getAvatarId(),
                        "description" to (
                                "Concurrent connection limit exceeded (code $exitCode): $message"
                                ),
                        "session_duration_ms" to sessionDuration.toString(),
                    ),
                    false,
                )
                controller.onError?.invoke(ConcurrencyLimitError.LIMIT_EXCEEDED)
            }

            4010 -> {
                AvatarLogger.record(
                    severity,
                    "session_token_invalid",
                    arrayOf(
                        "connection_id" to (client.connectionId),
                        "avatar_id" to client.getAvatarId(),
                        "description" to (
                                "Authentication failure (code $exitCode): $message"
                                ),
                        "session_duration_ms" to sessionDuration.toString(),
                    ),
                    false,
                )
                controller.onError?.invoke(SessionTokenInvalidException)
            }

            1012 -> {
                AvatarLogger.record(
                    severity,
                    "service_restarted",
                    arrayOf(
                        "connection_id" to (client.connectionId),
                        "description" to "Server closed connection with code 1012 (service restart)",
                        "session_duration_ms" to sessionDuration.toString(),
                    ),
                    false,
                )
            }

            else -> {
                AvatarLogger.record(
                    severity,
                    "websocket_closed_unexpected",
                    arrayOf(
                        "connection_id" to (client.connectionId),
                        "avatar_id" to client.getAvatarId(),
                        "close_code" to exitCode.toString(),
                        "close_reason" to message,
                        "session_duration_ms" to sessionDuration.toString(),
                    ),
                    false,
                )
                controller.onError?.invoke(
                    ServerError(
                        "WebSocket closed unexpectedly (code $exitCode): $message",
                        exitCode,
                    ),
                )
            }
        }
        // Both the connection's id and the shared latest id are cleared, whatever the close code
        // was.
        client.connectionId = ""
        ConnectionInfo.latestConnectionId = ""
    }

    /**
     * Resets the wrapped counter.
     */
    override fun reset() {
        (target as LongAdder).reset()
    }

    /**
     * Answers the peer's close by closing the socket with the same code and reason. This completes
     * the close handshake, which is followed later by the closed callback.
     */
    fun handleClosing(
        ws: WebSocket,
        code: Int,
        reason: String?,
    ) {
        if (ws != (target as ConnectionState).webSocket) {
            AvatarLogger.warn("Network", "Ignoring onClosing from stale websocket")
        } else {
            AvatarLogger.info(
                "Network",
                "WebSocket closing: code=" + code + ", reason=" + reason,
            )
            ws.close(code, reason)
        }
    }

    override fun sum(): Long = (target as LongAdder).sum()

    /**
     * Stale sockets are ignored, as in `handleClosed`. For the current socket, the failure is
     * logged and recorded, and the socket is dropped and its resources released before any
     * listener runs.
     */
    fun handleFailure(
        ws: WebSocket,
        e: Throwable,
        resp: Response?,
    ) {
        if (ws != (target as ConnectionState).webSocket) {
            AvatarLogger.warn("Network", "Ignoring onFailure from stale websocket")
        } else {
            val sessionDuration =
                if ((target as ConnectionState).connectStartMillis > 0L) {
                    System.currentTimeMillis() - (target as ConnectionState).connectStartMillis
                } else {
                    0L
                }
            // No HTTP response gives status 0, which falls into the non-4xx branch below.
            val code = resp?.code ?: 0
            AvatarLogger.error("Network", "WebSocket failure: " + e.message + ", status=" + code, e)
            (target as ConnectionState).closedAt = System.currentTimeMillis()
            AvatarLogger.record(
                LogLevel.ERROR,
                "websocket_closed_abnormally",
                arrayOf(
                    "description" to e.toString(),
                    "connection_id" to (target as ConnectionState).connectionId,
                    "session_duration_ms" to sessionDuration.toString(),
                ),
                false,
            )
            (target as ConnectionState).also { v ->
                v.webSocket = null
                v.releaseResources()
            }
            // Only 400, 401 and 404 map to a named event and an error callback. Other 4xx codes
            // record nothing extra and are labelled "handshake_failed".
            if (code in 400..499) {
                val outcome: Pair<String?, NamedEntity?> =
                    when (code) {
                        400 -> "session_token_invalid" to SessionTokenInvalidException
                        401 -> "session_token_expired" to SessionTokenExpiredException
                        404 -> "avatar_id_unrecognized" to UnrecognizedAvatarError.UNRECOGNIZED
                        else -> Pair(null, null)
                    }
                val str = outcome.first
                val error = outcome.second
                if (str != null) {
                    AvatarLogger.record(
                        LogLevel.ERROR,
                        str,
                        arrayOf(
                            "connection_id" to (target as ConnectionState).connectionId,
                            "avatar_id" to (target as ConnectionState).getAvatarId(),
                            "description" to e.toString(),
                            "session_duration_ms" to sessionDuration.toString(),
                        ),
                        false,
                    )
                }
                if (error != null) {
                    (target as ConnectionState).callbacks.onError?.invoke(error)
                }
                ConnectionState.recordConnectClosed(
                    target as ConnectionState,
                    if (error != null) error.javaClass.simpleName else "handshake_failed",
                    code,
                    e.toString(),
                )
            } else {
                // Outside 4xx, a status of 0 is passed as null, so a missing response is not
                // recorded as a status code.
                ConnectionState.recordConnectClosed(
                    target as ConnectionState,
                    "handshake_failed",
                    if (code > 0) code else null,
                    e.toString(),
                )
            }
            val client = target as ConnectionState
            if (!client.failed) {
                client.failed = true
            }
            // Reports `Failed` with the throwable's message, or "WebSocket failure" when it has
            // none.
            client
                .callbacks.onConnectionStateChanged
                ?.invoke(Failed(Exception(e.message ?: "WebSocket failure")))
            client.connectionId = ""
            ConnectionInfo.latestConnectionId = ""
        }
    }

    /**
     * For kind 5, returns "1" followed by one source code per consent type, in enum order, with
     * missing types written as `UNSET`. Kind 23 gives the counter's text.
     */
    override fun toString(): String =
        when (this.kind) {
            5 -> {
                val stringBuilder = StringBuilder("1")
                ConsentType.values().forEach { consentType ->
                    var source = (target as EnumMap<ConsentType, ConsentSource>)[consentType]
                    if (source == null) {
                        source = ConsentSource.UNSET
                    }
                    stringBuilder.append(source.code)
                }
                stringBuilder.toString()
            }

            23 -> (target as LongAdder).toString()
            else -> super.toString()
        }

    /**
     * For the current socket, records when the handshake finished, sets up uplink and downlink
     * audio, and sends the session configuration as the first message.
     */
    fun handleOpen(
        ws: WebSocket,
        resp: Response?,
    ) {
        val a = LogLevel.ERROR
        if (ws != (target as ConnectionState).webSocket) {
            AvatarLogger.warn("Network", "Ignoring onOpen from stale websocket")
        } else {
            AvatarLogger.info("Network", "WebSocket opened")
            (target as ConnectionState).handshakeDoneMillis = System.currentTimeMillis()
            val rates =
                (target as ConnectionState).callbacks.uplinkAudioConfig.sampleRate
            AvatarLogger.info(
                "Network",
                "Config session with sample rate $rates",
            )
            val cSession = (target as ConnectionState).callbacks.uplinkAudioConfig
            (
                target as ConnectionState
            ).apply {
                // The flag is cleared on every open, so encoding from an earlier connection does
                // not carry over when no encoder is created this time.
                opusEncodingActive = false
                if (cSession.codec != AudioCodec.OPUS && cSession.enabled) {
                    val bitrate = cSession.bitrate
                    // The native library is loaded at most once per process. An encoder is kept
                    // only if its native handle is nonzero, and `runCatching` turns any throwable,
                    // including a failed library load, into null.
                    val opusEncoder =
                        runCatching {
                            if (!LibopusEncoder.libraryLoaded) {
                                System.loadLibrary("androidsdk")
                                LibopusEncoder.libraryLoaded = true
                            }
                            LibopusEncoder(rates, bitrate).takeIf { enc -> enc.handle != 0L }
                        }.getOrNull()
                    // Without an encoder, the uplink stays in PCM and the failure is recorded with
                    // the sample rate and bitrate.
                    if (opusEncoder == null) {
                        AvatarLogger.warn(
                            "Network",
                            "Opus uplink requested but no encoder available; falling back to PCM",
                        )
                        AvatarLogger.record(
                            a,
                            "opus_encoder_init_failed",
                            arrayOf(
                                "sample_rate" to rates.toString(),
                                "bitrate" to cSession.bitrate.toString(),
                                "reason" to "OpusUplinkEncoder.create returned null",
                            ),
                            false,
                        )
                    } else {
                        // A single-thread executor runs encode tasks one at a time in submission
                        // order.
                        encodeExecutor = Executors.newSingleThreadExecutor(AvatarThreadFactory(2))
                        this.opusEncoder = opusEncoder
                        opusEncodingActive = true
                    }
                }
            }
            (
                target as ConnectionState
            ).initOpusDecoder(cSession)
            // Ogg Opus is declared when either direction uses Opus; otherwise the format is 16-bit
            // little-endian PCM.
            val format =
                if ((target as ConnectionState).opusEncodingActive ||
                    (target as ConnectionState).opusRequested
                ) {
                    AudioFormat.AUDIO_FORMAT_OGG_OPUS
                } else {
                    AudioFormat.AUDIO_FORMAT_PCM_S16LE
                }
            // The bitrate is sent as 0 unless the uplink is actually being encoded.
            val bitrate2 = if ((target as ConnectionState).opusEncodingActive) cSession.bitrate else 0
            (target as ConnectionState).webSocket?.let {
                val builder =
                    ClientConfigureSession
                        .newBuilder()
                        .setSampleRate(rates)
                        .setBitrate(bitrate2)
                        .setAudioFormat(format)
                @Suppress("UNCHECKED_CAST")
                val extra = AvatarSdk.config.extraParams as Map<String, String>
                // Extra parameters from the SDK configuration are added only when there are any.
                if (extra.isNotEmpty()) builder.putAllExtraParams(extra)
                val configure = builder.build()
                val message =
                    Message
                        .newBuilder()
                        .setType(MessageType.MESSAGE_CLIENT_CONFIGURE_SESSION)
                        .setClientConfigureSession(configure)
                        .build()
                try {
                    val bytes = message.toByteArray()
                    // The message is sent as one binary frame. A failure while building or sending
                    // it is logged and recorded, not rethrown, so the socket stays open.
                    it.send(okio.ByteString.of(*bytes))
                } catch (e: Exception) {
                    AvatarLogger.error("Network", "Exception while configuring session", e)
                    AvatarLogger.record(
                        a,
                        "configure_session_failed",
                        arrayOf(
                            "connection_id" to (target as ConnectionState).connectionId,
                            "reason" to AvatarLogger.errorMessage(e),
                            "description" to e.toString(),
                        ),
                        false,
                    )
                }
            }
        }
    }

    /**
     * Writes only the values that are non-null; null arguments leave any previously stored value
     * in place. `apply` commits to memory at once and writes to disk in the background.
     */
    fun storePickerResult(
        strArr: ArrayList<String?>?,
        str: String?,
        str2: String?,
    ) {
        val edit =
            (target as Context)
                .getSharedPreferences(
                    "flutter_image_picker_shared_preference",
                    0,
                ).edit()
        strArr?.let {
            // Stores a copy of the paths as a set, so duplicate paths collapse and their order is
            // not kept.
            edit.putStringSet(
                "flutter_image_picker_image_path",
                HashSet(it),
            )
        }
        str?.let {
            edit.putString(
                "flutter_image_picker_error_code",
                it,
            )
        }
        str2?.let {
            edit.putString(
                "flutter_image_picker_error_message",
                it,
            )
        }
        edit.apply()
    }

    // Lock-free update: a read failure or the uninitialized state is replaced, a data state only by a newer version.
    fun mergeCandidate(candidate: StoreState) {
        val holder = target as StateHolder
        var current: Any?
        var next: Any
        do {
            current = StateHolder.stateUpdater.get(holder)
            next = NullSymbol.VALUE
            // The empty marker is read as null, then restored below so the compare uses the value
            // that was actually stored.
            if (current === next) {
                current = null
            }
            var state = current as StoreState?
            if (state !is ReadFailedState && state != UninitializedState.INSTANCE) {
                if (state !is DataState) {
                    if (state !is FinalState) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (candidate.version > state.version) {
                    state = candidate
                }
            } else {
                state = candidate
            }
            if (current == null) {
                current = next
            }
            if (state != null) {
                next = state
            }
        } while (!holder.compareAndSet(current, next))
    }

    /**
     * Holds both this object's monitor and the storage's own lock. It removes every key in the
     * sign-in preferences, not only the account entries.
     */
    @Synchronized
    fun clearAll() {
        (target as SignInStorage).lock
            .withLock { (target as SignInStorage).preferences.edit().clear().apply() }
    }

    companion object {
        /**
         * Process-wide instance, created on first use by `getInstance`.
         */
        var instance: ProxyHandler? = null

        // Dial-pad characters: the digits 0-9, '#' and '*'.
        fun isDigitOrSymbol(c: Int): Boolean = c in 48..57 || c == 35 || c == 42

        /**
         * Synchronized so concurrent first calls create only one instance. It stores the
         * application context, so it does not hold a reference to an activity.
         */
        @Synchronized
        fun getInstance(context: Context): ProxyHandler =
            instance ?: ProxyHandler(
                context.applicationContext,
            ).also { created ->
                instance = created
            }
    }

    /**
     * Both -20 and 0 map to `API`. Any code not listed becomes `UNSET`.
     */
    fun setStatusFromCode(
        consentType: ConsentType,
        code: Int,
    ) {
        (target as EnumMap<ConsentType, ConsentSource>)[consentType] =
            when (code) {
                -30 -> ConsentSource.TCF
                -20 -> ConsentSource.API
                -10 -> ConsentSource.MANIFEST
                0 -> ConsentSource.API
                30 -> ConsentSource.INITIALIZATION
                else -> ConsentSource.UNSET
            }
    }
}
