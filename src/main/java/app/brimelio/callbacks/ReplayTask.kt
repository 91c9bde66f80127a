/*
 * ReplayTask dispatches on kind to one of six actions over two captured objects, target and
 * subject, each cast per branch. The secondary constructor fixes kind 5, so it always reaches the
 * last branch. Most branches that can fail catch Throwable, log it and return null or Unit instead
 * of propagating. Kind 1 is the exception: it throws JsonFormatException when two elements claim
 * the same alternative name.
 */
package app.brimelio.callbacks

import android.content.Context
import android.os.Build
import android.view.View
import app.compat.AndroidApiCompat
import kotlinx.serialization.descriptors.SerialKind as DescriptorKind
import kotlinx.serialization.descriptors.SerialDescriptor as ElementDescriptor
import io.flutter.plugin.common.MethodChannel
import kotlinx.serialization.json.Json as JsonFormat
import kotlinx.serialization.json.JsonNames as JsonNameAliases
import com.brimelio.android.BrimeLioAndroidConfig as ConversationState
import replay.ReplayRecorder
import replay.ScreenCheck
import sdk.ReplayBase
import sdk.SessionSupport
import support.JsonDescriptorSupport
import support.JsonFormatException

class ReplayTask(
    val kind: Int,
    val target: Any?,
    val subject: Any?,
) : () -> Any? {

    /**
     * The config is passed first but stored as subject, and the session is stored as target.
     */
    constructor(config: ConversationState, session: ReplayBase) : this(5, session, config)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val context = target as Context
            val conversationState = subject as ConversationState
            try {
                // On TIRAMISU and later the flags come from the compat helper; older versions use
                // the deprecated int overload with flags 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        AndroidApiCompat.packageInfoFlagsDefault(),
                    )
                } else {
                    @Suppress("DEPRECATION")
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        0,
                    )
                }
            } catch (e: Throwable) {
                conversationState.logger.log("Error getting package info: $e.")
                // Any lookup failure, such as a missing package, yields null after logging instead
                // of propagating.
                null
            }
        }

        1 -> {
            val serialDescriptor = target as ElementDescriptor
            val json = subject as JsonFormat
            // The map records each alternative JSON name and the index of the element that
            // declared it.
            val elementNamesCache = LinkedHashMap<String, Int>()
            val names = json.configuration
            JsonDescriptorSupport.resolve(json, serialDescriptor)
            val size = serialDescriptor.elementsCount
            repeat(size) { index ->
                val annotations = serialDescriptor.getElementAnnotations(index).filterIsInstance<JsonNameAliases>()
                // An element without exactly one JsonNames annotation is skipped, because
                // singleOrNull returns null for zero annotations or for several.
                val jsonNames = annotations.singleOrNull()?.names ?: return@repeat
                jsonNames.forEach { name ->
                    val location = if (serialDescriptor.kind == DescriptorKind.ENUM) "enum value" else "property"
                    val conflict = when (name) {
                        in elementNamesCache -> elementNamesCache[name]
                        else -> null
                    }

                    // If element 0 declares alias "id" and element 2 also declares "id", the check
                    // finds index 0 and throws, naming both elements. A name repeated within one
                    // element also throws.
                    if (conflict != null) {
                        throw JsonFormatException(
                            "The suggested name '${name}' for $location ${serialDescriptor.getElementName(index)} " +
                                "is already one of the names for $location " +
                                "${serialDescriptor.getElementName(elementNamesCache.getValue(name))} in $serialDescriptor",
                        )
                    }

                    elementNamesCache[name] = index
                }
            }

            // When no aliases were found, the shared empty map is returned instead of the fresh
            // LinkedHashMap.
            if (elementNamesCache.isEmpty()) {
                emptyMap<String, Int>()
            } else {
                elementNamesCache
            }
        }

        2 -> {
            val encoder = target as ReplayRecorder
            val view = subject as View
            val encoding = encoder.scanState
            try {
                // The shared scan state is reset before each detection, so values left over from
                // an earlier view cannot affect this result.
                encoding.values.fill(0)
                encoding.count = 0
                encoding.found = false
                encoder.detectComposeView(view, encoding)
            } catch (e: Throwable) {
                encoder.options.logger.log("Session Replay Compose view detection failed: $e.")
                null
            }
        }

        3 -> {
            val isSafe = target as ScreenCheck
            val recorder = subject as ReplayRecorder
            // The check returns true when the screen changed, and the cast throws if it returns
            // anything other than a Boolean.
            val hasChanged = isSafe() as Boolean
            val isSafeToCapture = !hasChanged
            if (hasChanged) {
                recorder.options.logger.log("Session Replay screenshot discarded due to screen changes.")
            }
            isSafeToCapture
        }

        4 -> {
            val result = target as MethodChannel.Result
            val error = subject as Throwable
            // The error is reported through the channel under a fixed code, and localizedMessage
            // can be null.
            result.error("BrimelioFlutterException", error.localizedMessage, null)
        }

        else -> {
            val conversationState = subject as ConversationState
            val session = target as ReplayBase

            // Refresh always runs before the listener. A failing listener is logged and does not
            // propagate, and a null handler means no call is made.
            SessionSupport.refresh(conversationState)

            try {
                session.sessionReplayHandler?.onSessionIdChanged()
            } catch (e: Throwable) {
                conversationState.logger.log("onSessionIdChanged listener failed: $e.")
            }
            Unit
        }
    }
}
