/*
 * ProviderTask is a function object that picks one of many unrelated small actions by its integer
 * kind, casting the single captured source to whatever type that branch expects. Value branches
 * return their result as Any?, and side-effect branches return Unit. Any kind outside 0 to 15
 * falls to the last branch, which builds a SessionRecorder from an SdkConfig. The kind is fixed at
 * construction, so a caller must pair each kind with a source of the matching type, or invoke
 * throws ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.brimelio.callbacks

import android.content.Context
import android.content.pm.PackageInfo
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import app.avatar.AudioSession
import app.avatar.AppSuspendTask as AudioSessionBlock
import app.bridge2.BridgeCore as FlutterBridge
import com.brimelio.surveys.BrimeLioSurveysDelegate
import dev.fluttercommunity.plus.share.Share as AnimationTransition
import common.ClientProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as DescriptorBuilder
import kotlinx.serialization.internal.hashCodeImpl
import app.config.HttpClient
import integration.ConfigHolder
import io.sentry.flutter.SafeReplayRecorderCallbacks
import io.sentry.flutter.SentryFlutterPlugin
import io.sentry.flutter.SentryFlutterReplayRecorder
import ir.cafebazaar.flutter_poolakey.PaymentActivity
import media.MediaController
import owner.HostObserver
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import java.lang.Runnable as TaskRunnable
import sdk.SdkConfig
import session.SessionRecorder
import com.brimelio.android.surveys.BrimeLioSurveysIntegration as SurveyIntegration
import kotlin.jvm.internal.iterator as ArrayWrapper

class ProviderTask(
    val kind: Int,
    val source: Any?,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Reading value runs the Lazy's initializer on the first call only, and later calls reuse
        // the cached result. The nullable cast lets a null value pass through.
        0 -> (source as Lazy<*>).value as PackageInfo?
        1 -> (source as Context).cacheDir

        // The activity's package name is used when the plugin has an activity, and the context's
        // otherwise. For example, package "com.example" gives the authority
        // "com.example.flutter.share_provider".
        2 -> {
            val plugin = source as AnimationTransition
            val activity = plugin.activity

            "${(activity ?: plugin.context).packageName}.flutter.share_provider"
        }

        3 -> (source as ViewModelStoreOwner).savedStateHandlesVM

        4 -> {
            // The branch returns Unit rather than the Job that launch gives back, so a caller can
            // neither wait for nor cancel the block through this result.
            val session = source as AudioSession
            // Launches the audio session block on the session's scope.
            session.scope.launch(block = AudioSessionBlock(session, null, 0) as suspend CoroutineScope.() -> Unit)
            Unit
        }

        // The runnable runs synchronously on the calling thread, and invoke returns Unit.
        5 -> (source as TaskRunnable).run()

        6 -> {
            val configuration = source as SurveyIntegration

            val brimelio = configuration.config

            // The delegate stays null unless every reflective step succeeds.
            var composeDelegate: BrimeLioSurveysDelegate? = null
            try {
                // The class is looked up by name at runtime, so this code needs no compile-time
                // reference to it. Catching Throwable also covers NoClassDefFoundError and any
                // exception thrown inside the constructor.
                val composeClass = Class.forName("com.brimelio.android.surveys.compose.BrimeLioSurveysComposeDelegate")
                val constructor = composeClass.getConstructor(Context::class.java)
                val delegate = constructor.newInstance(configuration.context) as BrimeLioSurveysDelegate
                brimelio.logger.log("Surveys: auto-discovered Compose UI delegate.")
                composeDelegate = delegate
            } catch (e: Throwable) {
                // Compose module not available - use default delegate
                brimelio.logger.log("Surveys: Compose UI module not found, using default delegate: $e")
            }

            composeDelegate
        }

        7 -> {
            val context = source as ConfigHolder
            val brimeLio = context.config
            // The result is true only when status is enabled and one of three cases holds: there
            // is no session recorder, the recorder is neither active nor pending, or it is forced
            // with its own config enabled. For example, an enabled config whose active recorder is
            // forced and enabled gives true.
            brimeLio.status.enabled && (brimeLio.session?.let { recorder ->
                (!recorder.active.get() && !recorder.pending) || (recorder.forced && recorder.config.status.enabled)
            } ?: true)
        }

        8 -> {
            val receiver = source as FlutterBridge

            val featureFlags = emptyMap<String, Any?>()

            with(receiver.channel) {
                // The map is always empty, and no result callback is passed, so any reply from the
                // Dart side is dropped.
                invokeMethod("onFeatureFlagsCallback", featureFlags, null)
            }
        }

        // The !! throws NullPointerException when no replay integration is available.
        9 -> SentryFlutterReplayRecorder(source as SafeReplayRecorderCallbacks, SentryFlutterPlugin.privateSentryGetReplayIntegration()!!)

        10 -> {
            val channel = source as ClientProvider
            val codec = channel.client as HttpClient

            // The new HttpClient is built from a builder taken from the existing client, with
            // compressed set to false before building.
            with(codec.newBuilder()) {
                compressed = false

                HttpClient(this)
            }
        }

        11 -> {
            val activity = source as PaymentActivity
            with(PaymentActivity.result) {
                // The cancellation error goes to the stored result before the activity finishes.
                // The branch returns what finish returns.
                error("PURCHASE_CANCELLED", "Purchase flow has been canceled", null)
                activity.finish()
            }
        }

        12 -> {
            val activity = source as LifecycleHost
            activity.lifecycle.addObserver(HostObserver(0, activity))
            Unit
        }

        // The cast accepts any array of reference types, but a primitive array such as IntArray
        // fails it.
        13 -> ArrayWrapper(source as Array<Any>)

        14 -> {
            val builder = source as DescriptorBuilder
            // The hash is derived from the builder's type parameter descriptors.
            builder.hashCodeImpl(
                builder.typeParameterDescriptors
            )
        }

        15 -> {
            val manager = source as MediaController

            // The player starts only when shouldStart is true and a player exists. Otherwise
            // nothing happens.
            if (manager.shouldStart) {
                manager.player?.start()
            }
            Unit
        }

        else -> {
            val session = source as SdkConfig

            SessionRecorder(session)
        }
    }
}
