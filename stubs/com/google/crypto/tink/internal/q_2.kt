// Stand-in for ExoPlayer's private DefaultAnalyticsCollector.MediaPeriodQueueTracker (the tree names it q_2):
// the queue of media periods (c), the playing (f), reading (g) and current player (e) periods, and the
// timeline each known period belongs to.
package com.google.crypto.tink.internal

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId
import com.google.android.exoplayer2.util.Util
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

class q_2(@JvmField val b: Timeline.Period) {
    @JvmField var c: ImmutableList<*> = ImmutableList.of<MediaPeriodId>()
    @JvmField var e: MediaPeriodId? = null
    @JvmField var f: MediaPeriodId? = null
    @JvmField var g: MediaPeriodId? = null
    @JvmField var timelines: ImmutableMap<MediaPeriodId, Timeline> = ImmutableMap.of()

    /** Keeps the timeline of each known period that [timeline] holds (updateMediaPeriodTimelines). */
    fun q(timeline: Timeline) {
        val builder = ImmutableMap.builder<MediaPeriodId, Timeline>()
        val add = { id: MediaPeriodId? ->
            if (id != null && timeline.getIndexOfPeriod(id.periodUid) != C.INDEX_UNSET) builder.put(id, timeline)
        }
        if (c.isEmpty()) {
            add(f)
            if (g != f) add(g)
            if (e != f && e != g) add(e)
        } else {
            c.forEach { add(it as MediaPeriodId) }
            if (c.none { it == e }) add(e)
        }
        timelines = builder.buildKeepingLast()
    }

    companion object {
        /** The queued period the player is in now (findCurrentPlayerMediaPeriodInQueue). */
        @JvmStatic
        fun k(player: Player, queue: ImmutableList<MediaPeriodId>, playing: MediaPeriodId?, period: Timeline.Period): MediaPeriodId? {
            val timeline = player.currentTimeline
            val index = player.currentPeriodIndex
            val uid = if (timeline.isEmpty) null else timeline.getUidOfPeriod(index)
            val nextAdGroup = if (player.isPlayingAd || timeline.isEmpty) C.INDEX_UNSET
            else timeline.getPeriod(index, period).getAdGroupIndexAfterPositionUs(Util.msToUs(player.currentPosition) - period.positionInWindowUs)
            val matches = { id: MediaPeriodId ->
                id.periodUid == uid && (if (player.isPlayingAd) id.adGroupIndex == player.currentAdGroupIndex && id.adIndexInAdGroup == player.currentAdIndexInAdGroup
                else id.adGroupIndex == C.INDEX_UNSET && id.nextAdGroupIndex == nextAdGroup)
            }
            queue.firstOrNull(matches)?.let { return it }
            return if (queue.isEmpty() && playing != null && matches(playing)) playing else null
        }
    }
}
