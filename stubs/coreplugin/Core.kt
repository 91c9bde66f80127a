// Stand-ins for the firebase_core Flutter plugin's pieces (pub.dev, not on Maven Central): the options Dart
// sends to initialise an app (the generated CoreFirebaseOptions), the plugin that answers it, and the step
// that answers with the app's name and options once it is initialised.
package coreplugin

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp

class OptionsMessage(
    @JvmField val apiKey: String?,
    @JvmField val appId: String?,
    @JvmField val messagingSenderId: String?,
    @JvmField val projectId: String?,
    @JvmField val databaseUrl: String? = null,
    @JvmField val storageBucket: String? = null,
    @JvmField val trackingId: String? = null,
    @JvmField val authDomain: String? = null,
)

fun interface InitResultHandler {
    fun appResponse(app: FirebaseApp): Map<String, Any?>
}

class AppInitTask(private val app: FirebaseApp, private val result: TaskCompletionSource<Any?>, private val handler: InitResultHandler) : Runnable {
    override fun run() {
        try {
            result.setResult(handler.appResponse(app))
        } catch (e: Exception) {
            result.setException(e)
        }
    }
}
