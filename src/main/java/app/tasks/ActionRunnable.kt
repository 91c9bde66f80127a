/*
 * Wraps many unrelated deferred jobs in one Runnable. Each constructor stores an integer selector
 * and up to three untyped arguments. run() switches on the selector, casts the arguments to the
 * types that case expects and performs that job. Cases range from finishing push-message intents
 * and forwarding WebView callbacks over platform channels, to toggling session replay, shutting
 * down exporters, persisting a push subscription and serialising a survey for a Flutter channel.
 * Several cases pass follow-up work to other runnables or handlers instead of finishing it inline.
 * Callers must pair each selector with arguments of exactly the cast types, or run() throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.BaseBundle
import android.os.Parcel
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.analytics.FirebaseAnalyticsPlugin
import bridge.ChannelSender
import replies.ReplyAction as ResultCallback
import closeables.CloseUtils
import com.google.common.collect.ImmutableList as FrozenList
import com.google.common.collect.ImmutableList.Builder as ListBuilder
import io.flutter.plugin.common.BasicMessageChannel as PigeonChannel
import com.google.firebase.messaging.RemoteMessage as PushMessage
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingUtils
import io.flutter.plugins.firebase.messaging.FlutterFirebaseRemoteMessageLiveData
import io.sentry.android.replay.screenshot.PixelCopyStrategy
import io.sentry.android.replay.util.DebugOverlayDrawable
import com.google.crypto.tink.internal.q_2
import com.google.firebase.messaging.FirebaseMessagingService
import com.brimelio.surveys.BrimeLioDisplayChoiceQuestion
import com.brimelio.surveys.BrimeLioDisplayLinkQuestion
import com.brimelio.surveys.BrimeLioDisplayRatingQuestion
import com.brimelio.surveys.BrimeLioDisplaySurvey
import completion.FinishAction
import delivery.DeliveryBackend
import export.BatchExportWorker
import export.ShutdownCallback
import featureflags.PushRegistrar
import featureflags.RemoteConfig
import featureflags.Subscription
import featureflags.SubscriptionSerializers
import executor.TaskRunner as Holder
import holders.Token
import io.flutter.plugin.common.MethodChannel.Result as a_2
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver
import io.sentry.ndk.NativeScope
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.io.Serializable
import java.io.Writer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.logging.Level
import app.util.LogUtils as LogHelper
import logs.LogBatchWorker
import media.MediaSource
import media.PlayerState
import media.SourceLoader
import io.flutter.plugin.common.BinaryMessenger as Messenger
import observers.ViewListeners
import playback.PlayerCore
import brimelio.FailureNotifier
import brimelio.ImageResultCallback
import app.bridge2.BridgeCore as BrimelioFlutterPlugin
import brimelio.SafeRunnable
import brimelio.SuccessReply
import brimelio.SurveysDelegate
import processing.SimpleProcessor
import replay.ReplayRecorder
import replies.ErrorReply
import io.opentelemetry.sdk.common.CompletableResultCode as ResultCode
import scheduling.EventDispatcher
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId as PeriodId
import app.platform.bridge.NetworkCapabilitiesMapper as MessageStore
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSignal
import kotlin.text.Charsets as CharsetConstants
import com.google.android.exoplayer2.Timeline.Period as Period
import transport.RouteContext
import transport.TransportEvent
import kotlin.Pair as KeyValue
import views.ViewUtils
import adapters.ReplyForwarder as ReplyHandler
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl as WebViewClientHost

/**
 * Runs one of several deferred actions selected by [kind]; the meaning of the
 * three arguments depends on the selected action.
 */
class ActionRunnable : Runnable {
    /**
     * Selector read by run(). Values 0 through 19 pick a specific case. Any other value, including
     * the 20 set by the four-argument constructor, reaches the transport dispatch branch.
     */
    @JvmField
    val kind: Int

    /**
     * The three argument slots have no fixed type. Each case of run() casts them itself, so a
     * mismatch only shows up when run() executes, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(dispatcher: EventDispatcher, context: RouteContext, token: Token, event: TransportEvent) {
        // The token parameter is accepted but not stored. Kind 20 has no case of its own, so it
        // lands in the else branch of run(), which reads only dispatcher, context and event.
        kind = 20
        first = dispatcher
        second = context
        third = event
    }

    /**
     * General constructor. The selector comes last, so callers pass the three slots first and the
     * kind after them.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Dispatches on kind. Every case starts by casting its slots, so the slot order documented per
     * case is a precondition of that case.
     */
    override fun run() {
        // Only the push-message case (19) reads this. It starts true and is cleared when the
        // message's priority is not high.
        var highPriority = true
        when (kind) {
            // Delivers an intent to the messaging service. The signal is completed with null in a
            // finally block, so a waiter is released even if handling throws; the exception still
            // propagates out of run().
            0 -> {
                val service = first as FirebaseMessagingService
                val intent = second as Intent
                val signal = third as CompletionSignal<Any?>
                try {
                    service.handleIntent(intent)
                } finally {
                    signal.setResult(null)
                }
            }
            // Builds the immutable period queue and stores a copy on the analytics queue tracker.
            // When the queue is non-empty, its first element goes to one tracker field and the
            // reading period to another. For example, a queue [p0, p1] with reading period p1
            // stores p0 and p1.
            1 -> {
                val core = first as PlayerCore
                val builder = second as ListBuilder<*>
                val readingPeriod = third as PeriodId
                val collector = core.analytics
                val queue = builder.build()
                val tracker = collector.queueTracker
                val player = collector.player
                tracker.c = FrozenList.copyOf(queue)
                if (!queue.isEmpty()) {
                    tracker.f = queue.get(0) as PeriodId
                    tracker.g = readingPeriod
                }
                // The derived field is computed from the player, the stored queue and the other
                // tracker fields only while it is still unset, so an existing value survives later
                // queue updates.
                if ((tracker.e as PeriodId?) == null) {
                    tracker.e = q_2.k(player, tracker.c as FrozenList<PeriodId>, tracker.f as PeriodId?, tracker.b as Period)
                }
                // The tracker is refreshed against the player's current timeline only after all
                // queue fields above are in place.
                tracker.q(player.currentTimeline)
            }
            // Forwards a client certificate request to Dart. Host, view and request are packed
            // into a three-element list and sent on a basic message channel named for this
            // callback, using the registrar's messenger and codec.
            2 -> {
                val args = arrayOfNulls<Any>(3)
                val host = first as WebViewClientHost
                val view = second as WebView
                val request = third as ClientCertRequest
                val api = host.api
                args[0] = host
                args[1] = view
                args[2] = request
                // The reply is not awaited here. It goes to a forwarder built with selector 6,
                // wrapping a result callback built with selector 5.
                val callback = ResultCallback(5)
                val registrar = api.pigeonRegistrar
                val messenger = registrar.binaryMessenger as Messenger
                val codec = registrar.codec
                PigeonChannel(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest",
                    codec,
                    null
                ).send(args.asList(), ReplyHandler(callback, 6))
            }
            // Same pattern as case 2 but for the requestLoading callback with a
            // WebResourceRequest. The reply forwarder uses selector 7 instead of 6.
            3 -> {
                val args = arrayOfNulls<Any>(3)
                val host = first as WebViewClientHost
                val view = second as WebView
                val request = third as WebResourceRequest
                val api = host.api
                args[0] = host
                args[1] = view
                args[2] = request
                val callback = ResultCallback(5)
                val registrar = api.pigeonRegistrar
                val messenger = registrar.binaryMessenger as Messenger
                val codec = registrar.codec
                PigeonChannel(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading",
                    codec,
                    null
                ).send(args.asList(), ReplyHandler(callback, 7))
            }
            // Detaches replay listeners from a view, but only if the view passes
            // ViewUtils.isUsable. The view tree observer is fetched again before each removal, and
            // a null observer skips that removal.
            4 -> {
                val view = first as View
                val listeners = second as ViewListeners
                val recorder = third as ReplayRecorder
                if (ViewUtils.isUsable(view)) {
                    try {
                        val viewTreeObserver = view.viewTreeObserver
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnDrawListener(listeners.drawListener)
                        }
                        // A null layout listener means none was installed, so only the draw
                        // listener is removed.
                        val layoutListener = listeners.layoutListener
                        if (layoutListener != null) {
                            val viewTreeObserver1 = view.viewTreeObserver
                            if (viewTreeObserver1 != null) {
                                viewTreeObserver1.removeOnGlobalLayoutListener(layoutListener)
                            }
                        }
                    } catch (e: Throwable) {
                        // Any failure while removing listeners is logged through the recorder's
                        // logger and does not escape run().
                        LogHelper.logFailure("Removing the viewTreeObserver failed: ", e, '.', recorder.options.logger)
                    }
                }
            }
            // Decides whether replay records. If replay is disabled, any running recording stops.
            // If it is enabled with a ready config, a matching flag restarts recording and a
            // non-matching flag stops it. If it is enabled without a ready config, recording
            // stops. Example: enabled, ready, matching and already recording gives stop then
            // start.
            5 -> {
                val recorder = first as ReplayRecorder
                val config = second as RemoteConfig?
                val flag = third as String?
                if (!recorder.isReplayEnabled()) {
                    if (recorder.isRecording) {
                        recorder.stopRecording(false)
                    }
                } else if (config != null && config.ready) {
                    val matches = config.isEnabledFor(flag)
                    val recording = recorder.isRecording
                    if (!matches) {
                        if (recording) {
                            recorder.stopRecording(false)
                        }
                    } else {
                        // A running recording is stopped before startRecording, so a start never
                        // begins on top of an active recording.
                        if (recording) {
                            recorder.stopRecording(false)
                        }
                        recorder.startRecording(false)
                    }
                } else if (recorder.isRecording) {
                    recorder.stopRecording(false)
                }
            }
            // Marks the batch export worker inactive, then shuts down its exporter. When shutdown
            // completes, a ShutdownCallback with selector 0 receives the flush result, the
            // shutdown result and the result it must complete.
            6 -> {
                val worker = first as BatchExportWorker
                val flushResult = second as ResultCode
                val shutdownDone = third as ResultCode
                worker.active = false
                val shutdownResult = worker.exporter.shutdown()
                shutdownResult.whenComplete(ShutdownCallback(flushResult, shutdownResult, shutdownDone, 0))
            }
            // Serialises the survey into nested maps and sends it to Dart as showSurvey. This
            // happens only if the presentation id still equals the delegate's active one; a stale
            // request is dropped silently.
            7 -> {
                val delegate = first as SurveysDelegate
                val presentationId = second as String
                val survey = third as BrimeLioDisplaySurvey
                if (delegate.activePresentationId == presentationId) {
                    val channel = delegate.channel
                    val id = survey.id
                    val idPair = KeyValue("id", id)
                    val name = survey.name
                    val namePair = KeyValue("name", name)
                    val initialQuestionIndex = survey.initialQuestionIndex
                    val indexPair = KeyValue("initialQuestionIndex", initialQuestionIndex)
                    val questions = survey.questions
                    // Presizes the list to the question count when questions is a Collection,
                    // otherwise to 10 entries.
                    val list = ArrayList<Any?>(if (questions is Collection<*>) questions.size else 10)
                    for (question in questions) {
                        // Every question map carries question, isOptional, id, description,
                        // content type and button text. A type key and type-specific keys are
                        // added below.
                        val questionMap = mutableMapOf<String, Any?>(
                            KeyValue("question", question.question),
                            KeyValue("isOptional", question.isOptional),
                            KeyValue("id", question.id)
                        )
                        questionMap.put("questionDescription", question.questionDescription)
                        // Content types are sent as their value field rather than as objects, so
                        // the channel codec receives a plain value.
                        questionMap.put("questionDescriptionContentType", question.questionDescriptionContentType.value)
                        questionMap.put("buttonText", question.buttonText)
                        // Link, rating and choice subclasses are checked in that order. Any other
                        // question is sent with type open and no extra keys.
                        if (question is BrimeLioDisplayLinkQuestion) {
                            questionMap.put("type", "link")
                            questionMap.put("link", question.link)
                        } else if (question is BrimeLioDisplayRatingQuestion) {
                            questionMap.put("type", "rating")
                            questionMap.put("skipSubmitButton", question.skipSubmitButton)
                            questionMap.put("ratingType", question.ratingType.value)
                            questionMap.put("scaleLowerBound", question.scaleLowerBound)
                            questionMap.put("scaleUpperBound", question.scaleUpperBound)
                            questionMap.put("lowerBoundLabel", question.lowerBoundLabel)
                            questionMap.put("upperBoundLabel", question.upperBoundLabel)
                        } else if (question is BrimeLioDisplayChoiceQuestion) {
                            // Choice questions become multiple_choice or single_choice depending
                            // on isMultipleChoice.
                            questionMap.put("type", if (question.isMultipleChoice) "multiple_choice" else "single_choice")
                            questionMap.put("skipSubmitButton", question.skipSubmitButton)
                            questionMap.put("choices", question.choices)
                            questionMap.put("hasOpenChoice", question.hasOpenChoice)
                            questionMap.put("shuffleOptions", question.shuffleOptions)
                        } else {
                            questionMap.put("type", "open")
                        }
                        list.add(questionMap)
                    }
                    // The top-level map holds id, name, initialQuestionIndex and the question
                    // list. Appearance and dates are added only when present.
                    val surveyMap = mutableMapOf<String, Any?>(idPair, namePair, indexPair, KeyValue("questions", list))
                    val appearance = survey.appearance
                    if (appearance != null) {
                        val appearancePairs = arrayOf(
                            KeyValue("fontFamily", appearance.fontFamily),
                            KeyValue("backgroundColor", appearance.backgroundColor),
                            KeyValue("borderColor", appearance.borderColor),
                            KeyValue("submitButtonColor", appearance.submitButtonColor),
                            KeyValue("submitButtonText", appearance.submitButtonText),
                            KeyValue("submitButtonTextColor", appearance.submitButtonTextColor),
                            KeyValue("textColor", appearance.textColor),
                            KeyValue("descriptionTextColor", appearance.descriptionTextColor),
                            KeyValue("ratingButtonColor", appearance.ratingButtonColor),
                            KeyValue("ratingButtonActiveColor", appearance.ratingButtonActiveColor),
                            KeyValue("inputBackground", appearance.inputBackground),
                            KeyValue("inputTextColor", appearance.inputTextColor),
                            KeyValue("placeholder", appearance.placeholder),
                            KeyValue("displayThankYouMessage", appearance.displayThankYouMessage),
                            KeyValue("thankYouMessageHeader", appearance.thankYouMessageHeader),
                            KeyValue("thankYouMessageDescription", appearance.thankYouMessageDescription),
                            KeyValue(
                                "thankYouMessageDescriptionContentType",
                                appearance.thankYouMessageDescriptionContentType?.value
                            ),
                            KeyValue("thankYouMessageCloseButtonText", appearance.thankYouMessageCloseButtonText),
                            KeyValue("displayIntroScreen", appearance.displayIntroScreen),
                            KeyValue("introScreenHeader", appearance.introScreenHeader),
                            KeyValue("introScreenDescription", appearance.introScreenDescription),
                            KeyValue(
                                "introScreenDescriptionContentType",
                                appearance.introScreenDescriptionContentType?.value
                            ),
                            KeyValue("introScreenButtonText", appearance.introScreenButtonText)
                        )
                        // Appearance values are passed through as they are, nulls included. Only
                        // the two content types are unwrapped to their value, null-safely.
                        surveyMap.put("appearance", mapOf(*appearancePairs))
                    }
                    val startDate = survey.startDate
                    if (startDate != null) {
                        // Dates are sent as epoch milliseconds from Date.time. A null date omits
                        // its key entirely rather than sending null.
                        surveyMap.put("startDate", startDate.time)
                    }
                    val endDate = survey.endDate
                    if (endDate != null) {
                        surveyMap.put("endDate", endDate.time)
                    }
                    // presentationId is appended with the map plus operator, which yields a new
                    // map. No result callback is registered for the call.
                    channel.invokeMethod(
                        "showSurvey",
                        surveyMap + KeyValue("presentationId", presentationId),
                        null
                    )
                }
            }
            // Runs the action on the current thread. It then posts either a success reply or, if
            // the action throws anything, an error reply to the plugin's main handler. Either way
            // the method result is answered on that handler's thread.
            8 -> {
                val action = first as () -> Any?
                val handler = (second as BrimelioFlutterPlugin).mainHandler
                val result = third as a_2
                val instances = BrimelioFlutterPlugin.registeredInstances
                try {
                    action.invoke()
                    val reply = SuccessReply(result, 0)
                    handler.post(SafeRunnable(reply, 0))
                } catch (e: Throwable) {
                    val errorReply = ErrorReply(4, result, e)
                    handler.post(SafeRunnable(errorReply, 0))
                }
            }
            // Converts a bitmap to a byte array and posts it to the callback through the main
            // handler. The bitmap is recycled as soon as its pixels are copied. On any failure,
            // the bitmap is recycled if it has not been already, and a failure notifier is posted
            // instead.
            9 -> {
                val handler = (first as BrimelioFlutterPlugin).mainHandler
                val bitmap = second as Bitmap
                val callback = third as ImageResultCallback
                val instances = BrimelioFlutterPlugin.registeredInstances
                try {
                    val width = bitmap.width
                    // Pixel count is height times width. For example, a 100 by 50 bitmap gives
                    // 5000 pixels and a 20000-byte output.
                    val pixelCount = bitmap.height * width
                    val pixels = IntArray(pixelCount)
                    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
                    bitmap.recycle()
                    // ARGB pixels are repacked as RGBA bytes
                    val bytes = ByteArray(pixelCount * 4)
                    for (i in 0 until pixelCount) {
                        val pixel = pixels[i]
                        val offset = i * 4
                        // Each int pixel is ARGB, and bytes are written red, green, blue, alpha.
                        // For 0x80FF2010 this writes FF, 20, 10, 80.
                        bytes[offset] = (pixel shr 16 and 0xff).toByte()
                        bytes[offset + 1] = (pixel shr 8 and 0xff).toByte()
                        bytes[offset + 2] = (pixel and 0xff).toByte()
                        bytes[offset + 3] = (pixel shr 24 and 0xff).toByte()
                    }
                    // PairedTask with selector 13 carries the callback and the bytes onto the
                    // handler's thread.
                    handler.post(PairedTask(13, callback, bytes))
                } catch (e: Throwable) {
                    if (!bitmap.isRecycled) {
                        bitmap.recycle()
                    }
                    handler.post(FailureNotifier(callback, 1))
                }
            }
            // Passes the attachment bytes and file name to the native scope. The first slot is not
            // read by this case.
            10 -> {
                val bytes = second as ByteArray
                val fileName = third as String
                NativeScope.nativeAddAttachmentBytes(bytes, fileName)
            }
            // Reads the strategy's private debug overlay drawable by reflection. It adds the
            // drawable to the view's overlay only when the drawable has no callback yet, updates
            // its masks from the third slot as a list of Rect, and invalidates both drawable and
            // view.
            11 -> {
                val recorder = first as PixelCopyStrategy
                val view = second as View
                val value = third
                val drawable = PixelCopyStrategy::class.java.getDeclaredField("debugOverlayDrawable").apply { isAccessible = true }.get(recorder) as DebugOverlayDrawable
                if (drawable.callback == null) {
                    view.overlay.add(drawable)
                }
                drawable.updateMasks(value as List<android.graphics.Rect>)
                drawable.invalidateSelf()
                view.postInvalidate()
            }
            // Hands the two nullable strings, in slot order, to the registrar's token handler.
            12 -> (first as PushRegistrar).handleToken(second as String?, third as String?)
            // Acts only if a current subscription exists and its app id is in the given set. If
            // so, the registrar's retry state is reset and registration is forced. When that
            // subscription holds a token, a token-less copy is first stored in memory and written
            // to the subscription file. The finish action runs in every outcome through finally.
            13 -> {
                val registrar = first as PushRegistrar
                val appIds = second as Set<*>
                val onDone = third as FinishAction
                try {
                    val subscription = registrar.currentSubscription()
                    if (subscription != null && appIds.contains(subscription.appId())) {
                        if (subscription.token() != null) {
                            // the stored copy is written without the token
                            val persisted = Subscription.withToken(subscription, null)
                            registrar.storedSubscription = persisted
                            // With no subscription file, only the in-memory copy is updated.
                            val file = registrar.subscriptionFile.value as File?
                            if (file != null) {
                                try {
                                    val parentFile = file.parentFile
                                    if (parentFile != null) {
                                        // Parent directories are created first so the stream can
                                        // open a file in a directory that does not exist yet.
                                        parentFile.mkdirs()
                                    }
                                    val stream = FileOutputStream(file)
                                    try {
                                        val jsonProvider = registrar.config.serializer
                                        val charset = CharsetConstants.UTF_8
                                        val writer = OutputStreamWriter(stream, charset)
                                        // JSON is written as UTF-8 through an 8192-char buffer.
                                        // The flush pushes buffered text into the stream before it
                                        // is closed.
                                        val bufferedWriter: Writer = BufferedWriter(writer, 8192)
                                        jsonProvider.gson.toJson(
                                            persisted,
                                            SubscriptionSerializers().serializer,
                                            bufferedWriter
                                        )
                                        bufferedWriter.flush()
                                    } catch (e: Throwable) {
                                        // On a write failure, the stream is closed with the error
                                        // attached and the error is rethrown to the outer catch,
                                        // which only logs it. Re-registration still proceeds.
                                        CloseUtils.closeWithCause(stream, e)
                                        throw e
                                    }
                                    stream.close()
                                } catch (e: Throwable) {
                                    registrar.config.logger.log("Failed to persist push subscription: $e.")
                                }
                            }
                        }
                        // Retry count, next retry time and both flags are cleared so
                        // register(true) starts from a fresh state.
                        registrar.retryCount = 0
                        registrar.nextRetryAt = 0L
                        registrar.registering = false
                        registrar.registered = false
                        registrar.config.logger.log(
                            "Push app_id " + subscription.appId() + " became registerable; re-registering."
                        )
                        registrar.register(true)
                    }
                } finally {
                    onDone.invoke()
                }
            }
            // Invokes the method on the sender's channel with serialisable arguments and no result
            // callback. A null channel drops the call.
            14 -> {
                val sender = first as ChannelSender
                val method = second as String?
                val arguments = third as Serializable?
                val channel = sender.channel
                if (channel != null) {
                    channel.invokeMethod(method, arguments, null)
                }
            }
            // Records the source id on the player state. When the source has a prepared form, it
            // is cached under the source id and the controller is marked dirty. The controller is
            // refreshed in either case.
            15 -> {
                val loader = first as SourceLoader
                val sourceId = second as String
                val source = third as MediaSource
                // The loader owner's target is cast to PlayerState, so it must hold one when this
                // runs.
                val state = loader.owner.target as PlayerState
                val controller = state.controller
                state.sourceId = sourceId
                val prepared = source.prepared()
                if (prepared != null) {
                    val registry = controller.registry
                    val id = source.id()
                    registry.cache.entries.put(id, prepared)
                    controller.dirty = true
                }
                controller.refresh()
            }
            // Same shutdown sequence as case 6, but for the log batch worker. It goes through the
            // exporter's delegate and uses callback selector 1.
            16 -> {
                val worker = first as LogBatchWorker
                val flushResult = second as ResultCode
                val shutdownDone = third as ResultCode
                worker.active = false
                val shutdownResult = worker.exporter.delegate.shutdown()
                shutdownResult.whenComplete(ShutdownCallback(flushResult, shutdownResult, shutdownDone, 1))
            }
            // Sets the analytics user id and completes the signal with null. If an Exception is
            // thrown, the signal is completed with it instead; anything else thrown propagates and
            // leaves the signal incomplete.
            17 -> {
                val plugin = first as FirebaseAnalyticsPlugin
                val id = second as String?
                val signal = third as CompletionSignal<Any?>
                try {
                    val analytics = plugin.analytics
                    analytics.setUserId(id)
                    signal.setResult(null)
                } catch (e: Exception) {
                    signal.setException(e)
                }
            }
            // A failed export is only logged at FINE. The flush result succeeds regardless, and
            // the holder's AtomicBoolean is set to true after that.
            18 -> {
                val holder = first as Holder
                val exportResult = second as ResultCode
                val flushResult = third as ResultCode
                if (!exportResult.isSuccess()) {
                    SimpleProcessor.LOGGER.log(Level.FINE, "Exporter failed")
                }
                flushResult.succeed()
                (holder.state as AtomicBoolean).set(true)
            }
            // Handles an incoming push message for a broadcast receiver. Messages with a
            // notification are saved. A foreground app gets the message posted to live data; a
            // background app gets it enqueued to the background service. The pending result is
            // finished in all cases via finally.
            19 -> {
                val message = first as PushMessage
                val context = second as Context
                val pendingResult = third as BroadcastReceiver.PendingResult
                val notifications = FlutterFirebaseMessagingReceiver.notifications
                try {
                    if (message.notification != null) {
                        MessageStore.getInstance().saveNotification(message)
                    }
                    if (FlutterFirebaseMessagingUtils.isApplicationForeground(context)) {
                        FlutterFirebaseRemoteMessageLiveData.getInstance().postRemoteMessage(message)
                    } else {
                        val intent = Intent(context, FlutterFirebaseMessagingBackgroundService::class.java)
                        // The message is written into a parcel, and the parcel's raw bytes travel
                        // under the notification extra.
                        val parcel = Parcel.obtain()
                        message.writeToParcel(parcel, 0)
                        intent.putExtra("notification", parcel.marshall())
                        // The message's intent extras are required here; a null bundle throws.
                        val data: BaseBundle = message.toIntent().extras!!
                        // The original priority is preferred, with google.priority as the
                        // fallback. Only the value high keeps highPriority true; any other value
                        // or none enqueues at normal priority.
                        var priority = data.getString("google.original_priority")
                        if (priority == null) {
                            priority = data.getString("google.priority")
                        }
                        if ("high" != priority) {
                            "normal" == priority
                            highPriority = false
                        }
                        FlutterFirebaseMessagingBackgroundService.enqueueMessageProcessing(context, intent, highPriority)
                    }
                } finally {
                    pendingResult.finish()
                }
            }
            else -> {
                // Default branch, reached by kind 20 from the four-argument constructor and by any
                // other unmatched value. It looks up the backend named by the route context,
                // decorates the event with it and runs a TripleTask with selector 6 under the
                // dispatcher's guard.
                val dispatcher = first as EventDispatcher
                val context = second as RouteContext
                val backendName = context.backendName
                val event = third as TransportEvent
                val logger = EventDispatcher.LOGGER
                try {
                    val backend = dispatcher.backendRegistry.get(backendName)
                    // An unregistered backend name is logged as a warning, and nothing is
                    // scheduled.
                    if (backend == null) {
                        val message = "Transport backend '" + backendName + "' is not registered"
                        logger.warning(message)
                        IllegalArgumentException(message)
                    } else {
                        val decorated = (backend as DeliveryBackend).decorate(event)
                        dispatcher.guard.runCritical(TripleTask(dispatcher, context, decorated, 6))
                    }
                } catch (e: Exception) {
                    // Exceptions from lookup, decoration or scheduling are logged with their
                    // message and swallowed, so run() returns normally.
                    logger.warning("Error scheduling event " + e.message)
                }
            }
        }
    }
}
