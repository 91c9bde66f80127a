/*
 * Multiplexes many small roles (MediaPlayer-backed audio player, Flutter channel handlers, RTSP
 * callbacks, OkHttp WebSocket callbacks, saved-state registry helpers, providers and parsers) in
 * one class selected by the integer kind. Each constructor fixes kind and fills the two untyped
 * slots first and second; every method then casts those slots to the types its own role expects. A
 * method therefore only works on an instance built by the matching constructor; on any other it
 * fails with a ClassCastException. A few methods (get, onFailure, onResponse, toString) branch on
 * kind themselves, while the rest assume the slot layout of one role.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.media.player

import aggregate.ItemProvider
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import apicall.RemoteCall
import com.google.common.base.Ascii
import audio.AudioOption
import audioplayer.BufferingUpdateListener
import audioplayer.CompletionListener
import audioplayer.ErrorListener
import audioplayer.PlayerInterface
import audioplayer.PreparedListener
import audioplayer.SeekCompleteListener
import audioplayer.WrappedPlayer
import backend.MetadataBackendRegistry
import backends.ContextFactoryProvider
import binder.BinderProxy
import bundles.BundleReader
import callbacks.HandlerCallback
import callbacks.TaskCallback
import okhttp3.Call
import clocks.WallTimeClock
import collect.ArrayImmutableList
import collect.CollectPreconditions
import collect.ImmutableCollectionBuilder
import collect.ImmutableLists
import com.google.common.util.concurrent.ListenableFuture
import io.flutter.plugin.common.BasicMessageChannel
import concurrent.AsyncCallable
import concurrent.ImmediateCancelledFuture
import concurrent.RunningState
import concurrent.TaskNonReentrantExecutor
import consumers.Consumer
import creation.CreationContextFactory
import io.flutter.plugin.common.BinaryMessenger.BinaryReply
import io.flutter.embedding.engine.dart.DartExecutor
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import delegates.ViewDelegate
import downloads.ContentMetadata
import downloads.ContentStore
import eventstore.EventStoreConfig
import eventstore.SQLiteEventStore
import eventstore.SchemaManager
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import factories.InstanceFactory
import factory.Factory
import flow.Flow
import flow.FlowCollector
import flow.GuardedCollector
import gms.BaseGmsClient
import helpers.ItemSource
import helpers.StateChecks
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.internal.closeQuietly
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfFirstNonAsciiWhitespace
import okhttp3.internal.indexOfLastNonAsciiWhitespace
import okhttp3.internal.okHttpName
import identity.IdentityApi
import identity.IdentityClient
import identity.IdentityParcels
import identity.IdentityServiceProxy
import inject.Provider
import io.flutter.plugin.common.MethodChannel
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.locks.ReentrantLock
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Util
import offline.FilterableManifest
import parsing.FormatSpec
import parsing.FormatSpecBuilder
import com.google.android.exoplayer2.ParserException
import io.flutter.plugin.common.BinaryMessenger.BinaryMessageHandler
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler
import io.flutter.plugin.common.StandardMethodCodec
import registry.ComponentRegistry
import requests.IdentityRequest
import results.CallResult
import rtsp.MediaDescription
import rtsp.RtspClient
import rtsp.RtspHeaders
import rtsp.RtspLoaderWrapper
import rtsp.RtspMediaPeriod
import rtsp.RtspMediaSource
import rtsp.RtspMediaTrack
import rtsp.RtspPeriodTask
import rtsp.RtspSessionTiming
import rtsp.SessionDescription
import com.google.android.exoplayer2.source.SampleQueue
import savedstate.Recreator
import savedstate.SavedStateProvider
import shared.SharedInstance
import sources.Source
import statestore.SavedStateRegistryImpl
import store.Store
import store.StoreProvider
import com.google.android.gms.tasks.TaskCompletionSource
import timing.UptimeClock
import transform.ValueTransform
import upstream.Parser
import websocket.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions

/**
 * Shared implementation for several small roles; [kind] selects the role and
 * [first] / [second] hold the objects that role works on.
 */
class PlayerDispatcher : Parser, BinaryMessageHandler, ExtractorOutput, AsyncCallable, Flow, ItemProvider,
    Factory, RemoteCall, PlayerInterface, StoreProvider {

    /**
     * Set once by a constructor and read only by the methods that branch on it; kinds other than
     * the ones tested fall into each method's else branch.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped slot whose content depends on the constructor used; every method reads it through a
     * cast, so storing a different type here breaks the methods of that role.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second untyped slot, read through casts just like first; for the MediaPlayer role it holds
     * the player that all playback methods act on.
     */
    @JvmField
    var second: Any? = null

    /**
     * Player role (kind 17): first keeps the wrapper that receives events, and second gets a new
     * MediaPlayer whose listeners all report back to that wrapper.
     */
    constructor(wrappedPlayer: WrappedPlayer) {
        kind = 17
        first = wrappedPlayer
        val player = MediaPlayer()
        with(player) {
            setOnPreparedListener(PreparedListener(wrappedPlayer))
            setOnCompletionListener(CompletionListener(wrappedPlayer))
            setOnSeekCompleteListener(SeekCompleteListener(wrappedPlayer))
            setOnErrorListener(ErrorListener(wrappedPlayer))
            // Unlike the other four listeners, the buffering listener is created without the
            // wrapper.
            setOnBufferingUpdateListener(BufferingUpdateListener())
            // Audio attributes are applied before any data source is set; applyAudioAttributes can
            // replace them later.
            setAudioAttributes(wrappedPlayer.audioContext.buildAttributes())
        }
        second = player
    }

    /**
     * Generic constructor whose argument order is second slot first, then first slot, unlike the
     * three-argument constructor below.
     */
    constructor(secondValue: Any?, firstValue: Any?, kind: Int, flag: Boolean) {
        this.kind = kind
        second = secondValue
        first = firstValue
    }

    /**
     * Generic constructor storing kind and both slots in the natural order.
     */
    constructor(kind: Int, firstValue: Any?, secondValue: Any?) {
        this.kind = kind
        first = firstValue
        second = secondValue
    }

    /**
     * Kind 9: installs a HandlerCallback that wraps this instance on the channel while still
     * inside the constructor, so the channel can call back before construction returns.
     */
    constructor(delegate: ViewDelegate, channel: HandlerChannel) {
        kind = 9
        first = delegate
        second = channel
        channel.handler = HandlerCallback(19, this)
    }

    /**
     * Kind 7 saved-state helper: second stays null until runOnNextRecreation lazily puts a
     * Recreator there.
     */
    constructor(registryImpl: SavedStateRegistryImpl) {
        kind = 7
        first = registryImpl
    }

    /**
     * Kind 19 gets a lock and an insertion-ordered map; any other kind leaves both slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                first = ReentrantLock()
                second = LinkedHashMap<Any?, Any?>()
                return
            }
            else -> return
        }
    }

    /**
     * Kind 21 pairs the store with its own new kind-19 instance, so each such dispatcher has a
     * separate lock and map.
     */
    constructor(store: Store) {
        kind = 21
        val lockRegistry = PlayerDispatcher(19)
        first = store
        second = lockRegistry
    }

    /**
     * Kind 2 opens the JSON-coded text input channel; every other kind opens the platform views
     * channel with the standard codec. In both cases the handler wraps this instance, first keeps
     * the channel and the given kind is stored unchanged.
     */
    constructor(dartExecutor: DartExecutor, kind: Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val handler = TextInputMethodHandler(this)
                val channel = MethodChannel(dartExecutor, "flutter/textinput", JSONMethodCodec.INSTANCE, null)
                first = channel
                channel.setMethodCallHandler(handler)
                return
            }
            else -> {
                val handler = PlatformViewsMethodHandler(this)
                val channel = MethodChannel(dartExecutor, "flutter/platform_views_2", StandardMethodCodec.INSTANCE, null)
                first = channel
                channel.setMethodCallHandler(handler)
                return
            }
        }
    }

    /**
     * Kind 18: keeps the content store in first and the metadata in second.
     */
    constructor(contentStore: ContentStore, metadata: ContentMetadata) {
        kind = 18
        first = contentStore
        second = metadata
        val builder = FormatSpecBuilder()
        FormatSpec(builder)
    }

    /**
     * Kind 1: only the package manager is kept; the channel is registered with a handler that
     * wraps this instance, but the channel itself is not stored.
     */
    constructor(dartExecutor: DartExecutor, packageManager: PackageManager) {
        kind = 1
        val handler = ProcessTextMethodHandler(this)
        first = packageManager
        MethodChannel(dartExecutor, "flutter/processtext", StandardMethodCodec.INSTANCE, null).setMethodCallHandler(handler)
    }

    /**
     * Kind 20: first holds the list produced by ImmutableLists.copyOf and second holds the int
     * array as given.
     */
    constructor(list: ArrayImmutableList, values: IntArray) {
        kind = 20
        first = ImmutableLists.copyOf(list)
        second = values
    }

    /**
     * Kind 5 RTSP role: first gets a Handler for the calling thread's looper, so this constructor
     * has to run on a thread that has one.
     */
    constructor(client: RtspClient) {
        kind = 5
        second = client
        first = Util.createHandlerForCurrentLooper(null)
    }

    /**
     * Returns the single SampleQueue held in first for every id and type.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        return first as SampleQueue
    }

    /**
     * Preparation is asynchronous; readiness is reported later through the PreparedListener
     * installed in the player constructor.
     */
    override fun prepare() {
        (second as MediaPlayer).prepareAsync()
    }

    /**
     * Sends an identity request over Binder: the parcel carries the interface token, the callback
     * binder, a presence marker, the request and the session id, in that order. The receiving side
     * reads the fields in this order, so it must not change. Transaction code 4 selects the remote
     * method, and the result comes back through TaskCallback, which completes taskSource.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val api = first as IdentityApi
        val request = second as IdentityRequest
        val gmsClient: BaseGmsClient = client as IdentityClient
        val completionSource = taskSource as TaskCompletionSource<*>
        val callback = TaskCallback(completionSource)
        val service: BinderProxy = gmsClient.getService() as IdentityServiceProxy
        val sessionId = api.sessionId
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(service.descriptor)
        val initMarker = IdentityParcels.initMarker
        parcel.writeStrongBinder(callback)
        // Writing 1 before the parcelable follows the AIDL convention for a non-null parcelable
        // argument.
        parcel.writeInt(1)
        request.writeToParcel(parcel, 0)
        parcel.writeString(sessionId)
        service.transact(parcel, 4)
    }

    override fun setLooping(looping: Boolean) {
        (second as MediaPlayer).isLooping = looping
    }

    override fun seekTo(location: Int) {
        (second as MediaPlayer).seekTo(location)
    }

    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<*> {
        // first holds the run-state guard and second holds the real callable.
        val state = first as TaskNonReentrantExecutor
        val initMarker = TaskNonReentrantExecutor.initMarker
        // The compare-and-set lets the delegate run at most once; every later or concurrent call
        // receives a cancelled future instead.
        if (!state.compareAndSet(RunningState.NOT_RUN, RunningState.STARTED)) {
            val cancelled = ImmediateCancelledFuture.INSTANCE
            // Uses the shared cancelled instance when it exists and creates a new one otherwise.
            if (cancelled != null) {
                return cancelled
            }
            return ImmediateCancelledFuture()
        }
        return (second as AsyncCallable).call()
    }

    /**
     * Applies the new attributes every time; a wake mode is set only when stayAwake is true, and
     * otherwise the player's current wake mode is left as it is.
     */
    override fun applyAudioAttributes(option: AudioOption) {
        val player = second as MediaPlayer
        player.setAudioAttributes(option.buildAttributes())
        if (option.stayAwake) {
            val context: Context = (first as WrappedPlayer).ref.context
            // The application context is used rather than the wrapper's own context.
            val applicationContext = context.applicationContext
            player.setWakeMode(applicationContext, 1)
            return
        }
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        (second as MediaPlayer).setVolume(leftVolume, rightVolume)
    }

    /**
     * first is the user message handler and second is the channel, whose codec turns the raw
     * buffer into a message before dispatch.
     */
    override fun onMessage(message: ByteBuffer?, reply: BinaryReply) {
        val channel = second as BasicMessageChannel<*>
        try {
            (first as MessageHandler<Any?>).onMessage(
                (channel.codec as MessageCodec<*>).decodeMessage(message),
                CallbackDispatcher(4, this, reply),
            )
            return
        } catch (e: RuntimeException) {
            Log.e("BasicMessageChannel#" + (channel.name as String), "Failed to handle message", e)
            reply.reply(null)
            return
        }
    }

    /**
     * Resetting first puts the MediaPlayer back into its idle state, where a new data source may
     * be set; a source set without it may be rejected in other states.
     */
    override fun setSource(source: Source) {
        reset()
        source.setForMediaPlayer(second as MediaPlayer)
    }

    /**
     * Builds a new object on every call. Kind 11 returns a backend registry built from the context
     * instance and factory provider; every other kind returns an SQLite event store with fresh
     * clocks, the default config and the schema manager pulled from first.
     */
    override fun get(): Any? {
        when (kind) {
            11 -> {
                val context = (first as InstanceFactory).instance as Context
                val creationContextFactory = (second as ContextFactoryProvider).get() as CreationContextFactory
                return MetadataBackendRegistry(context, creationContextFactory)
            }
            else -> {
                val wallClock = WallTimeClock()
                val uptimeClock = UptimeClock()
                val schemaManager = (first as Provider).get()
                val packageNameProvider = second as Provider
                val manager = schemaManager as SchemaManager
                val config = EventStoreConfig.DEFAULT
                return SQLiteEventStore(wallClock, uptimeClock, config, manager, packageNameProvider)
            }
        }
    }

    /**
     * MediaPlayer reports -1 when no duration is known; that case becomes null, while every other
     * value, including 0, is returned unchanged.
     */
    override fun getDuration(): Int? {
        (second as MediaPlayer).duration.takeIf {
            it != -1
        }?.let {
            return it
        } ?: kotlin.run {
            return null
        }
    }

    override suspend fun collect(collector: FlowCollector) {
        // Each collect call gets its own fresh holder, which the GuardedCollector shares with the
        // transform in second.
        val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        (first as CallbackDispatcher).collect(GuardedCollector(ref, collector, second as ValueTransform))
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: DataSourceInputStream): Any? {
        // first is the real manifest parser and second an optional list of stream keys.
        val manifest = (first as Parser).parse(uri, input) as FilterableManifest
        val streamKeys = second as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as FilterableManifest else manifest
    }

    /**
     * True when no duration is known (-1 mapped to null) or the duration is 0.
     */
    override fun isEmptyDuration(): Boolean {
        val duration = getDuration()
        return duration == null || duration == 0
    }

    override fun setPlaybackSpeed(value: Float) {
        val player = second as MediaPlayer
        // MediaPlayer starts playing when a non-zero speed is set while it is prepared or paused,
        // which start relies on.
        player.playbackParams = player.playbackParams.setSpeed(value)
    }

    override fun getCurrentPosition(): Int? {
        // Returns the raw MediaPlayer position, so it never yields null here.
        return (second as MediaPlayer).currentPosition
    }

    /**
     * Hands out each restored bundle only once, since the key is removed after it is read. With
     * restored keys a and b, consuming a leaves b; consuming b then empties the map, and
     * restoredState becomes null. Before restoration, StateChecks.fail is called and null is
     * returned.
     */
    fun consumeRestoredStateForKey(key: String): Bundle? {
        val registryImpl = first as SavedStateRegistryImpl
        if (registryImpl.isRestored) {
            // A restored registry with no restored state, or one already fully consumed, returns
            // null.
            val restoredState = registryImpl.restoredState ?: return null
            val bundle = if (restoredState.containsKey(key)) BundleReader.getBundle(key, restoredState) else null
            restoredState.remove(key)
            if (restoredState.isEmpty) {
                registryImpl.restoredState = null
            }
            return bundle
        }
        StateChecks.fail("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
        return null
    }

    /**
     * Scans the registered providers under the registry lock and returns the first non-null one
     * stored under the fixed key; otherwise it returns null.
     */
    fun getSavedStateHandlesProvider(): SavedStateProvider? {
        val registryImpl = first as SavedStateRegistryImpl
        synchronized(registryImpl.lock) {
            for (entry in registryImpl.keyToProviders.entries) {
                val key = entry.key as String
                val provider = entry.value as SavedStateProvider?
                if (key == "androidx.lifecycle.internal.SavedStateHandlesProvider" && provider != null) {
                    return provider
                }
            }
            return null
        }
    }

    /**
     * Handles a DESCRIBE reply: reads the session range (the default timing when it is absent),
     * keeps only media whose encoding is in the supported set, and starts one loader per kept
     * track. It then publishes the timeline to the media source. A malformed range or no supported
     * track reports failure and stops before anything is loaded.
     */
    fun onDescribeResponseReceived(response: CallbackDispatcher) {
        val client = second as RtspClient
        var timing = RtspSessionTiming.DEFAULT
        val rangeAttribute = (response.second as SessionDescription).attributes.get("range") as String?
        if (rangeAttribute != null) {
            try {
                timing = RtspSessionTiming.parseTiming(rangeAttribute)
            } catch (e: ParserException) {
                client.sessionInfoListener.onSessionTimelineRequestFailed("SDP format error.", e)
                return
            }
        }
        val uri = client.uri
        // Collects the tracks whose RTP encoding is supported into a growing array.
        CollectPreconditions.checkNonnegative(4, "initialCapacity")
        var contents = arrayOfNulls<Any>(4)
        var count = 0
        var index = 0
        while (true) {
            val mediaDescriptions = (response.second as SessionDescription).mediaDescriptionList
            if (index >= mediaDescriptions.count) {
                break
            }
            val mediaDescription = mediaDescriptions.get(index) as MediaDescription
            // Encodings are compared in upper case, so "h264" and "H264" both match.
            when (Ascii.toUpperCase(mediaDescription.rtpMapAttribute.mediaEncoding)) {
                "MPEG4-GENERIC", "L8", "AC3", "AMR", "L16", "VP8", "VP9", "H264", "H265", "OPUS", "PCMA", "PCMU",
                "MP4A-LATM", "AMR-WB", "MP4V-ES", "H263-1998", "H263-2000" -> {
                    // Tracks are numbered by their position among the kept tracks, not in the SDP.
                    // With media H264, an unsupported encoding and OPUS, the H264 track gets id 0
                    // and OPUS gets id 1.
                    val track = RtspMediaTrack(response.first as RtspHeaders, mediaDescription, uri)
                    val newCount = count + 1
                    // The array grows only when the next track would not fit.
                    val capacity = ImmutableCollectionBuilder.expandedCapacity(contents.size, newCount)
                    if (capacity > contents.size) {
                        contents = contents.copyOf(capacity)
                    }
                    contents[count] = track
                    count = newCount
                }
                else -> {}
            }
            index++
        }
        // Only the first count slots are wrapped; the unused capacity is dropped.
        val tracks = ImmutableLists.fromArray(count, contents)
        val empty = tracks.isEmpty()
        val listener = client.sessionInfoListener
        if (empty) {
            listener.onSessionTimelineRequestFailed("No playable track.", null)
            return
        }
        val stopTimeMs = timing.stopTimeMs
        val period = listener.target as RtspMediaPeriod
        var trackId = 0
        while (trackId < tracks.count) {
            val track = tracks.get(trackId) as RtspMediaTrack
            // Each track gets its own loader wrapper, which is added to the period and starts
            // loading at once.
            val loaderWrapper = RtspLoaderWrapper(period, track, trackId, period.rtpDataChannelFactory)
            period.rtspLoaderWrappers.add(loaderWrapper)
            val loadable = loaderWrapper.loadInfo.loadable
            val loaderCallback = period.internalListener
            loaderWrapper.loader.startLoading(loadable, loaderCallback, 0)
            trackId++
        }
        val mediaSource = period.listener.target as RtspMediaSource
        // The duration is derived from the range. With start 0 ms and stop 10000 ms, it is
        // 10,000,000 µs.
        mediaSource.timelineDurationUs = Util.msToUs(stopTimeMs - timing.startTimeMs)
        // -9223372036854775807L marks an unset time, i.e. a live session.
        mediaSource.timelineIsSeekable = !(stopTimeMs == -9223372036854775807L)
        mediaSource.timelineIsLive = stopTimeMs == -9223372036854775807L
        mediaSource.timelineIsPlaceholder = false
        mediaSource.notifySourceInfoRefreshed()
        // Set last, after the source has been notified of the new timeline.
        client.hasUpdatedTimelineAndTracks = true
    }

    override fun pause() {
        (second as MediaPlayer).pause()
    }

    /**
     * Kind 13 fails the WebSocket without a response; every other kind passes the exception to the
     * consumer in first.
     */
    fun onFailure(call: Call, e: IOException) {
        when (kind) {
            13 -> {
                (first as RealWebSocket).failWebSocket(e, null)
                return
            }
            else -> {
                (first as Consumer).accept(e)
                return
            }
        }
    }

    /**
     * An empty source list returns the shared empty list, and a single source's collection is
     * returned directly. Several sources are concatenated in list order and wrapped as an
     * unmodifiable list.
     */
    override fun items(): Collection<*> {
        val sources = first as ArrayList<*>
        if (sources.isEmpty()) {
            return Collections.EMPTY_LIST
        }
        val components = (second as ComponentRegistry).components
        if (sources.size == 1) {
            return (sources[0] as ItemSource).items()
        }
        val list = ArrayList<Any?>()
        for (source in sources) {
            list.addAll((source as ItemSource).items())
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * The player is reset before release, so the wrapper is not reused afterwards.
     */
    override fun release() {
        (second as MediaPlayer).apply {
            reset()
            release()
        }
    }

    override fun reset() {
        (second as MediaPlayer).reset()
    }

    /**
     * Requires RTSP state 2, switches to state 1 and clears the pending pause flag. If a seek
     * position was recorded, playback restarts there after conversion from µs to ms; for example,
     * 5,000,000 µs becomes 5000 ms.
     */
    fun onPauseResponseReceived() {
        val client = second as RtspClient
        Assertions.checkState(client.rtspState == 2)
        client.rtspState = 1
        client.hasPendingPauseRequest = false
        val pendingSeekPositionUs = client.pendingSeekPositionUs
        if (pendingSeekPositionUs != -9223372036854775807L) {
            client.startPlayback(Util.usToMs(pendingSeekPositionUs))
        }
    }

    /**
     * Starting works through setPlaybackSpeed with the wrapper's rate instead of calling
     * MediaPlayer.start.
     */
    override fun start() {
        setPlaybackSpeed((first as WrappedPlayer).rate)
    }

    override fun stop() {
        (second as MediaPlayer).stop()
    }

    /**
     * Kind 13 completes the WebSocket upgrade: it checks the handshake, opens streams, negotiates
     * permessage-deflate from the response headers, then starts the reader and writer and notifies
     * the listener. Every other kind passes the response and body to the consumer in second.
     */
    fun onResponse(call: Call, response: Response) {
        when (kind) {
            13 -> {
                val exchange = response.exchange
                val streams: okhttp3.internal.ws.RealWebSocket.Streams
                try {
                    (first as RealWebSocket).checkUpgradeSuccess(response, exchange)
                    streams = exchange!!.newWebSocketStreams()
                } catch (e: IOException) {
                    (first as RealWebSocket).failWebSocket(e, response)
                    response.closeQuietly()
                    exchange?.bodyComplete(-1L, true, true, null)
                    return
                }
                val headers = response.headers
                val size = headers.size
                var compressionEnabled = false
                var clientNoContextTakeover = false
                var serverNoContextTakeover = false
                var unknownValues = false
                var clientMaxWindowBits: Int? = null
                var serverMaxWindowBits: Int? = null
                // Every Sec-WebSocket-Extensions header is read; commas split extensions and
                // semicolons split parameters.
                for (i in 0 until size) {
                    if (!headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                        continue
                    }
                    val header = headers.value(i)
                    var pos = 0
                    while (pos < header.length) {
                        val extensionEnd = header.delimiterOffset(',', pos)
                        val extensionTokenEnd = header.delimiterOffset(';', pos, extensionEnd)
                        val extensionTokenStart = header.indexOfFirstNonAsciiWhitespace(pos, extensionTokenEnd)
                        val extensionToken = header.substring(
                            extensionTokenStart,
                            header.indexOfLastNonAsciiWhitespace(extensionTokenStart, extensionTokenEnd),
                        )
                        // When there is no ';', extensionTokenEnd equals extensionEnd, so pos
                        // jumps past the comma to the next extension.
                        pos = extensionTokenEnd + 1
                        if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                            // A second permessage-deflate offer is treated as unexpected.
                            if (compressionEnabled) {
                                unknownValues = true
                            }
                            while (pos < extensionEnd) {
                                val parameterEnd = header.delimiterOffset(';', pos, extensionEnd)
                                val equalsIndex = header.delimiterOffset('=', pos, parameterEnd)
                                val nameStart = header.indexOfFirstNonAsciiWhitespace(pos, equalsIndex)
                                val name = header.substring(nameStart, header.indexOfLastNonAsciiWhitespace(nameStart, equalsIndex))
                                // A parameter without '=' has a null value, and quoted values lose
                                // their quotes, so "10" in quotes reads as 10.
                                val value: String? = if (equalsIndex < parameterEnd) {
                                    val valueStart = header.indexOfFirstNonAsciiWhitespace(equalsIndex + 1, parameterEnd)
                                    header.substring(valueStart, header.indexOfLastNonAsciiWhitespace(valueStart, parameterEnd))
                                        .removeSurrounding("\"")
                                } else {
                                    null
                                }
                                pos = parameterEnd + 1
                                when {
                                    name.equals("client_max_window_bits", ignoreCase = true) -> {
                                        if (clientMaxWindowBits != null) {
                                            unknownValues = true
                                        }
                                        // A missing or non-integer value leaves the bits null and
                                        // marks the header unexpected.
                                        clientMaxWindowBits = value?.toIntOrNull()
                                        if (clientMaxWindowBits == null) {
                                            unknownValues = true
                                        }
                                    }
                                    name.equals("client_no_context_takeover", ignoreCase = true) -> {
                                        if (clientNoContextTakeover) {
                                            unknownValues = true
                                        }
                                        // The no-context-takeover flags must appear without a
                                        // value.
                                        if (value != null) {
                                            unknownValues = true
                                        }
                                        clientNoContextTakeover = true
                                    }
                                    name.equals("server_max_window_bits", ignoreCase = true) -> {
                                        if (serverMaxWindowBits != null) {
                                            unknownValues = true
                                        }
                                        serverMaxWindowBits = value?.toIntOrNull()
                                        if (serverMaxWindowBits == null) {
                                            unknownValues = true
                                        }
                                    }
                                    name.equals("server_no_context_takeover", ignoreCase = true) -> {
                                        if (serverNoContextTakeover) {
                                            unknownValues = true
                                        }
                                        if (value != null) {
                                            unknownValues = true
                                        }
                                        serverNoContextTakeover = true
                                    }
                                    else -> unknownValues = true
                                }
                            }
                            compressionEnabled = true
                        } else {
                            // Any extension other than permessage-deflate is unexpected.
                            unknownValues = true
                        }
                    }
                }
                val extensions = WebSocketExtensions(
                    compressionEnabled,
                    clientMaxWindowBits,
                    clientNoContextTakeover,
                    serverMaxWindowBits,
                    serverNoContextTakeover,
                    unknownValues,
                )
                (first as RealWebSocket).extensions = extensions
                val serverBits = serverMaxWindowBits
                // Close code 1010 is sent when anything unexpected appeared, when
                // client_max_window_bits is present, or when the server bits fall outside 8..15.
                // For example, server_max_window_bits=12 alone keeps the connection open.
                if (unknownValues || clientMaxWindowBits != null || (serverBits != null && serverBits !in 8..15)) {
                    val webSocket = first as RealWebSocket
                    synchronized(webSocket) {
                        // Queued messages are dropped under the socket lock, so only the close is
                        // left to send.
                        webSocket.messageAndCloseQueue.clear()
                        webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
                    }
                }
                // The reader and writer still start after a requested close, so the queued close
                // can be written; any exception while starting or reading fails the socket without
                // a response.
                try {
                    val name = okHttpName + " WebSocket " +
                        (second as okhttp3.Request).url.redact()
                    (first as RealWebSocket).initReaderAndWriter(name, streams)
                    val webSocket = first as RealWebSocket
                    webSocket.listener.onOpen(webSocket, response)
                    (first as RealWebSocket).loopReader()
                } catch (e: Exception) {
                    (first as RealWebSocket).failWebSocket(e, null)
                }
                return
            }
            else -> {
                val body = response.body
                // use closes the body once the consumer returns, even if the consumer throws.
                body.use {
                    (second as Consumer).accept(CallResult(response, body))
                }
                return
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 8 describes itself by the callable in second.
            8 -> (second as AsyncCallable).toString()
            else -> super.toString()
        }
    }

    /**
     * The duplicate check and the insert happen under one lock, so two registrations with the same
     * key cannot both succeed; the second throws.
     */
    fun registerSavedStateProvider(key: String, provider: SavedStateProvider) {
        val registryImpl = first as SavedStateRegistryImpl
        synchronized(registryImpl.lock) {
            if (registryImpl.keyToProviders.containsKey(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registryImpl.keyToProviders[key] = provider
        }
    }

    /**
     * Allowed only while the registry still permits saving state; otherwise StateChecks.fail is
     * called. The Recreator is created lazily and kept in second, so repeated calls reuse it.
     */
    fun runOnNextRecreation() {
        if ((first as SavedStateRegistryImpl).isAllowingSavingState) {
            val recreator = second as Recreator?
            second = recreator ?: Recreator(this)
            try {
                // Recreation instantiates the class reflectively, so a missing no-argument
                // constructor is reported here as IllegalArgumentException.
                androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated",
                    e,
                )
            }
            val current = second as Recreator?
            if (current != null) {
                val name = androidx.lifecycle.LegacySavedStateHandleController.OnRecreation::class.java.name
                // The class name is added to the Recreator's list.
                current.classes.add(name)
            }
            return
        }
        StateChecks.fail("Can not perform this action after onSaveInstanceState")
    }

    override fun endTracks() {
        val period = second as RtspMediaPeriod
        // Posted to the period's handler rather than run inline, so the task runs on that
        // handler's thread.
        period.handler.post(RtspPeriodTask(period, 0))
    }

    /**
     * Seek maps are ignored in this role.
     */
    override fun seekMap(seekMap: SeekMap) {}

    companion object {
        /**
         * Shared static slot, the same for every instance.
         */
        @JvmField
        var instance: SharedInstance? = null

        /**
         * Builds the map sent over the text input channel: the text under "text" and the selection
         * and composing bounds stored as named pairs through MapEntries.putPair.
         */
        @JvmStatic
        fun buildEditingState(
            text: String?,
            selectionBase: Int,
            selectionExtent: Int,
            composingBase: Int,
            composingExtent: Int,
        ): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>()
            map["text"] = text
            MapEntries.putPair(selectionBase, map, "selectionBase", selectionExtent, "selectionExtent")
            MapEntries.putPair(composingBase, map, "composingBase", composingExtent, "composingExtent")
            return map
        }
    }
}
