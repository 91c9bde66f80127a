// Stand-ins for ExoPlayer's DefaultAnalyticsCollector as the tree reads it (its event sending, current event time
// and listener set are protected or private there) and for the listener events it sends (kind 29: the player was
// released).
package playerevents

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.util.ListenerSet

class EventCollector(@JvmField val listeners: ListenerSet<AnalyticsListener>, private val currentTime: () -> AnalyticsListener.EventTime) {
    fun currentEventTime(): AnalyticsListener.EventTime = currentTime()

    fun sendEvent(eventTime: AnalyticsListener.EventTime, eventFlag: Int, event: EventAction) {
        event.eventTime = eventTime
        listeners.sendEvent(eventFlag, event)
    }
}

class EventAction(private val kind: Int) : ListenerSet.Event<AnalyticsListener> {
    @JvmField var eventTime: AnalyticsListener.EventTime? = null

    override fun invoke(listener: AnalyticsListener) = listener.onPlayerReleased(eventTime!!)
}
