// Stand-in for the sentry_flutter plugin's replay recorder pieces (pub.dev plugin, not served): the Dart side's
// replay callbacks, their wrapper, and the recorder the served replay integration drives, which tells the
// callbacks of each step.
package io.sentry.flutter

import io.sentry.Sentry
import io.sentry.android.replay.Recorder
import io.sentry.android.replay.ReplayIntegration
import io.sentry.android.replay.ScreenshotRecorderConfig
import io.sentry.protocol.SentryId

interface ReplayRecorderCallbacks {
    fun replayStarted(replayId: String, replayIsBuffering: Boolean)
    fun replayResumed()
    fun replayPaused()
    fun replayStopped()
    fun replayReset()
    fun replayConfigChanged(width: Int, height: Int, frameRate: Int)
}

class SafeReplayRecorderCallbacks(delegate: ReplayRecorderCallbacks) : ReplayRecorderCallbacks by delegate

class SentryFlutterReplayRecorder(private val callbacks: ReplayRecorderCallbacks, private val integration: ReplayIntegration) : Recorder {
    override fun start() {
        var buffering = false
        Sentry.configureScope { buffering = it.replayId == SentryId.EMPTY_ID }
        callbacks.replayStarted(integration.replayId.toString(), buffering)
    }

    override fun resume() = callbacks.replayResumed()

    override fun pause() = callbacks.replayPaused()

    override fun stop() = callbacks.replayStopped()

    override fun reset() = callbacks.replayReset()

    override fun onConfigurationChanged(config: ScreenshotRecorderConfig) =
        callbacks.replayConfigChanged(config.recordingWidth, config.recordingHeight, config.frameRate)

    override fun close() = stop()
}
