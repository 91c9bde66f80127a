package app.avatar

import kotlin.jvm.internal.Ref

// Aktualisiert pro Event-Key das Paar (Zeitstempel des ersten Treffers, Anzahl) eines Bursts.
class SampleState(
    private val eventTimestamp: Long,
    private val options: TelemetryBuffer,
    private val countRef: Ref.ObjectRef<Int?>,
) : Function2<String, Pair<Long, Int>?, Pair<Long, Int>> {
    override fun invoke(key: String, prev: Pair<Long, Int>?): Pair<Long, Int> {
        // The window is strict: a gap equal to timeoutMs starts a new burst. The first hit reports
        // a count of 0.
        if (prev != null && (eventTimestamp - prev.first) < options.timeoutMs) {
            // Innerhalb des Zeitfensters: Zähler erhöhen
            countRef.element = null
            return Pair(prev.first, prev.second + 1)
        } else {
            // Erster Treffer oder Fenster abgelaufen: bisherigen Zähler melden und neu beginnen
            countRef.element = prev?.second ?: 0
            return Pair(eventTimestamp, 0)
        }
    }
}
