/*
 * Holds the captured arguments of one deferred task in a Runnable whose mode, set by the
 * constructor, selects the work in run. The tasks are: forwarding WebView login and HTTP-auth
 * requests to Dart over Pigeon channels, running a block for a thread hop and releasing a latch,
 * building a view hierarchy snapshot, attaching an identity token to a push registrar, combining
 * export results, linking two futures, and initializing a Firebase app. Two constructors fix modes
 * 1 and 4; the general constructor accepts any mode. Each branch casts the five untyped fields
 * back to what its caller stored, so caller and branch must agree on which slot holds what.
 */
package webview.channel

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import com.google.firebase.FirebaseApp as AppInstance
import com.google.firebase.FirebaseOptions as AppOptions
import io.flutter.plugin.common.BasicMessageChannel as ChannelClient
import com.google.android.gms.common.internal.Preconditions as Checks
import com.google.android.gms.tasks.Tasks
import io.flutter.plugins.webviewflutter.WebViewClientProxyApi.WebViewClientImpl as WebViewClientHost
import adapters.ReplyForwarder as ReplyAdapter
import io.sentry.protocol.ViewHierarchyNode
import com.google.common.util.concurrent.ListenableFuture
import coreplugin.AppInitTask
import coreplugin.InitResultHandler
import coreplugin.OptionsMessage
import featureflags.IdentityToken
import featureflags.PushRegistrar
import com.google.common.util.concurrent.SettableFuture as OutputFuture
import futures.RunState
import futures.SequencedExecutor
import futures.TaskFuture
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.core.ViewHierarchyEventProcessor
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import com.google.android.gms.tasks.TaskCompletionSource as ResultSource
import replies.ReplyAction
import io.opentelemetry.sdk.common.CompletableResultCode as ExportResultFuture
import session.MainThreadHop
import io.flutter.plugin.common.BinaryMessenger as Messenger

/**
 * Runnable que executa, conforme [mode], uma das tarefas com os argumentos capturados.
 */
@Suppress("UNCHECKED_CAST")
class MultiTaskRunnable : Runnable {

    /**
     * Values 0 to 6 pick a named branch. Any other value runs the Firebase initialization branch.
     */
    @JvmField
    val mode: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fifth: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(host: WebViewClientHost, webView: WebView?, handler: HttpAuthHandler?, hostName: String?, realm: String?) {
        // The auth handler goes to fifth, and the host name and realm go to third and fourth,
        // which are the slots branch 1 reads.
        mode = 1
        first = host
        second = webView
        fifth = handler
        third = hostName
        fourth = realm
    }

    /**
     * In the general constructor each argument lands in the slot of the same name, unlike the mode
     * 1 and mode 4 constructors, which reorder them.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * In the mode 4 constructor the registrar takes first and the callback takes second, which are
     * the slots branch 4 casts.
     */
    constructor(token: String?, registrar: PushRegistrar, label: String?, source: String?, callback: Function1<*, *>) {
        mode = 4
        third = token
        first = registrar
        fourth = label
        fifth = source
        second = callback
    }

    override fun run() {
        when (mode) {
            0 -> {
                val host = first as WebViewClientHost
                val webView = second as WebView
                val realm = third as String
                val account = fourth as String?
                val args = fifth as String
                val api = host.api
                val reply = ReplyAction(5)
                val registrar = api.pigeonRegistrar
                val messenger = registrar.binaryMessenger as Messenger
                val codec = registrar.codec
                // A fresh channel is built per call. The list order is the positional argument
                // order the Dart-side handler expects.
                ChannelClient(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest",
                    codec,
                    null
                ).send(listOf<Any?>(host, webView, realm, account, args), ReplyAdapter(reply, 4))
            }
            1 -> {
                val host = first as WebViewClientHost
                val webView = second as WebView
                val handler = fifth as HttpAuthHandler
                val hostName = third as String
                val realm = fourth as String
                val api = host.api
                val reply = ReplyAction(5)
                val registrar = api.pigeonRegistrar
                val messenger = registrar.binaryMessenger as Messenger
                val codec = registrar.codec
                ChannelClient(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest",
                    codec,
                    null
                ).send(listOf<Any?>(host, webView, handler, hostName, realm), ReplyAdapter(reply, 11))
            }
            2 -> {
                // skip lets the other side stop the block before it runs. The result goes through
                // the shared ObjectRef so a thread awaiting the latch can read it afterwards.
                val skip = first as AtomicBoolean
                val resultRef = second as Ref.ObjectRef<Any?>
                val block = third as () -> Any?
                val hop = fourth as MainThreadHop
                val latch = fifth as CountDownLatch
                // O latch é liberado mesmo quando o bloco falha
                try {
                    if (!skip.get()) {
                        resultRef.element = block.invoke()
                    }
                } catch (e: Throwable) {
                    // A failure is only logged, and resultRef keeps whatever it held before.
                    hop.client.logger.log("Session Replay main-thread hop failed: $e")
                } finally {
                    latch.countDown()
                }
            }
            3 -> {
                val hierarchyRef = first as AtomicReference<Any?>
                val rootView = second as View
                val exporters = third as List<*>
                val latch = fourth as CountDownLatch
                val logger = fifth as ILogger
                try {
                    // The snapshot has exactly one window, rooted at rootView. addChildren then
                    // fills in that node's descendants and receives the exporters list.
                    val windows = ArrayList<ViewHierarchyNode>(1)
                    val hierarchy = io.sentry.protocol.ViewHierarchy("android_view_system", windows)
                    // viewHierarchyCall finds a declared method of ViewHierarchyEventProcessor by
                    // name and invokes it statically through reflection.
                    val node = viewHierarchyCall("viewToNode", rootView) as ViewHierarchyNode
                    windows.add(node)
                    viewHierarchyCall("addChildren", rootView, node, exporters)
                    // The hierarchy is published before the countdown, so a thread woken by the
                    // latch sees it set.
                    hierarchyRef.set(hierarchy)
                    latch.countDown()
                } catch (e: Throwable) {
                    logger.log(SentryLevel.ERROR, "Failed to process view hierarchy.", e)
                }
            }
            4 -> {
                val token = third as String?
                val registrar = first as PushRegistrar
                val label = fourth as String?
                val source = fifth as String?
                val callback = second as (Any?) -> Any?
                if (token != null) {
                    // The token is stored only while both registrar and client are open, but the
                    // callback below receives it in every case.
                    if (!registrar.closed && !registrar.client.stopped) {
                        registrar.identityToken = IdentityToken(token, label, source)
                    }
                    registrar.client.logger.log("Attaching freshly minted identity token to push request.")
                } else {
                    registrar.client.logger.log("No identity token attached to push request (provider completed null).")
                }
                callback.invoke(token)
            }
            5 -> {
                // Several runnables share failed, failure, remaining and combined, and the one
                // that brings remaining to 0 settles combined. Example: with remaining at 3 and
                // one failed result, the first two calls only record state and the third fails
                // combined with the stored throwable.
                val result = first as ExportResultFuture
                val failed = second as AtomicBoolean
                val failure = third as AtomicReference<Throwable?>
                val remaining = fourth as AtomicInteger
                val combined = fifth as ExportResultFuture
                // failed is set even when the result carries no throwable, so the final outcome is
                // failure either way.
                if (!result.isSuccess()) {
                    failed.set(true)
                    val error = run {
                        result.failureThrowable
                    }
                    if (error != null) {
                        // Guarda apenas a primeira falha registrada
                        while (!failure.compareAndSet(null, error) && failure.get() == null) {
                        }
                    }
                }
                if (remaining.decrementAndGet() == 0) {
                    if (failed.get()) {
                        combined.failExceptionally(failure.get())
                    } else {
                        combined.succeed()
                    }
                }
            }
            6 -> {
                val taskFuture = first as TaskFuture
                val outputFuture = second as OutputFuture<Any?>
                val source = third as ListenableFuture<*>
                val output = fourth as ListenableFuture<*>
                val executor = fifth as SequencedExecutor
                // A finished task makes the output future adopt the source future's outcome.
                if (taskFuture.isDone) {
                    outputFuture.setFuture(source)
                } else if (output.isCancelled) {
                    if (executor.compareAndSet(RunState.NOT_RUN, RunState.CANCELLED)) {
                        taskFuture.cancel(false)
                    }
                }
            }
            else -> {
                val context = first as Context?
                val opts = second as OptionsMessage
                val name = third as String?
                val task = fourth as ResultSource<Any?>
                val handler = fifth as InitResultHandler
                try {
                    // A null context fails the task through the catch below, without creating any
                    // app.
                    if (context == null) {
                        throw IllegalStateException("FlutterFirebaseCorePlugin is not attached to an engine")
                    }
                    val apiKey = opts.apiKey
                    // apiKey and appId must be non-empty, and checkNotEmpty throws into the catch
                    // otherwise. The other options may be null.
                    Checks.checkNotEmpty(apiKey, "ApiKey must be set.")
                    val appId = opts.appId
                    Checks.checkNotEmpty(appId, "ApplicationId must be set.")
                    val databaseUrl = opts.databaseUrl
                    val senderId = opts.messagingSenderId
                    val projectId = opts.projectId
                    val storageBucket = opts.storageBucket
                    val trackingId = opts.trackingId
                    val bg = AppOptions.Builder().setApplicationId(appId).setApiKey(apiKey).setDatabaseUrl(databaseUrl).setGaTrackingId(trackingId).setGcmSenderId(senderId).setStorageBucket(storageBucket).setProjectId(projectId).build()
                    // Looper.prepare throws when the thread already has a Looper, so a repeat run
                    // on the same thread ignores that error.
                    try {
                        Looper.prepare()
                    } catch (_: Exception) {
                    }

                    // authDomain, when present, is recorded under the app name before the app is
                    // created.
                    opts.authDomain?.let { tenantId -> FlutterFirebasePlugin.customAuthDomain[name] = tenantId }

                    val bgApp = AppInstance.initializeApp(context, bg, name)
                    val waitApp = ResultSource<Any?>()
                    // AppInitTask runs on the shared cached pool with waitApp and handler. This
                    // thread blocks in Tasks.await until waitApp completes, which must not happen
                    // on the main thread, where Tasks.await throws.
                    FlutterFirebasePlugin.cachedThreadPool.execute(
                        AppInitTask(
                            bgApp,
                            waitApp,
                            handler
                        )
                    )

                    val pendingTask = waitApp.task
                    // Either the awaited result or any exception, including the one Tasks.await
                    // throws on a failed waitApp, ends up in task.
                    task.setResult(
                        Tasks.await(
                            pendingTask
                        )
                    )
                } catch (error: Exception) {
                    task.setException(error)
                }
            }
        }
    }
}

// ViewHierarchyEventProcessor's node builders are private (the minifier inlined the processor's own calls).
private fun viewHierarchyCall(name: String, vararg args: Any?): Any? =
    ViewHierarchyEventProcessor::class.java.declaredMethods.first { it.name == name }.apply { isAccessible = true }.invoke(null, *args)
