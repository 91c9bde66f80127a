package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.media3.exoplayer.AudioBecomingNoisyManager;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.MediaSourceList;
import androidx.media3.exoplayer.PlaylistTimeline;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource.MediaPeriodId;
import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.source.SinglePeriodTimeline;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.util.Clock;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import media.player.EventDispatcher;
import media.player.NoisyAudioReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayerPiecesTest {
    /**
     * One window with one period, 1,000,000 µs long, seekable, neither dynamic nor live.
     */
    static Timeline single() {
        return new SinglePeriodTimeline(1_000_000, true, false, false, null, MediaItem.fromUri("file:///a"));
    }

    @Test
    public void concatenatedTimelineIndexArithmetic() {
        Timeline b = single();
        // play order 2, 1, 0; the middle child is empty and skipped
        PlaylistTimeline playlist = new PlaylistTimeline(new Timeline[] {single(), Timeline.EMPTY, b}, new Object[] {0, 1, 2},
                new ShuffleOrder.DefaultShuffleOrder(new int[] {2, 1, 0}, 0));
        // The empty middle child adds no window. Window 0 comes from child 0 and window 1 from
        // child 2, so shuffle order 2, 1, 0 plays window 1 and then window 0.
        assertEquals(0, playlist.getFirstWindowIndex(false));
        assertEquals(1, playlist.getLastWindowIndex(false));
        assertEquals(1, playlist.getNextWindowIndex(0, Player.REPEAT_MODE_OFF, false));
        assertEquals(-1, playlist.getNextWindowIndex(1, Player.REPEAT_MODE_OFF, false));
        // With REPEAT_MODE_ALL the last window wraps to the first; with REPEAT_MODE_OFF it ends at
        // -1.
        assertEquals(0, playlist.getNextWindowIndex(1, Player.REPEAT_MODE_ALL, false));
        assertEquals(-1, playlist.getPreviousWindowIndex(0, Player.REPEAT_MODE_OFF, false));
        assertEquals(1, playlist.getPreviousWindowIndex(0, Player.REPEAT_MODE_ALL, false));
        assertEquals(1, playlist.getFirstWindowIndex(true));
        assertEquals(0, playlist.getNextWindowIndex(1, Player.REPEAT_MODE_OFF, true));
        assertEquals(0, playlist.getLastWindowIndex(true));

        Object uid = playlist.getUidOfPeriod(1);
        // A playlist period uid pairs the child's uid with the child's own period uid.
        assertEquals(Pair.create(2, b.getUidOfPeriod(0)), uid);
        assertEquals(1, playlist.getIndexOfPeriod(uid));
        // A uid that is not such a pair, or a pair whose inner uid the child lacks, is not found.
        assertEquals(-1, playlist.getIndexOfPeriod("other"));
        assertEquals(-1, playlist.getIndexOfPeriod(Pair.create(2, "unknown")));
        // With setIds true the period's uid is filled in, and it matches getUidOfPeriod.
        Timeline.Period period = playlist.getPeriod(1, new Timeline.Period(), true);
        assertEquals(1, period.windowIndex);
        assertEquals(uid, period.uid);
        assertEquals(1, playlist.getPeriodByUid(uid, new Timeline.Period()).windowIndex);
        Timeline.Window window = playlist.getWindow(1, new Timeline.Window());
        // Child 0 holds one period, so window 1 covers only period 1.
        assertEquals(1, window.firstPeriodIndex);
        assertEquals(1, window.lastPeriodIndex);
        // a child window with the single-window uid is named by the child uid alone
        assertEquals(2, window.uid);
    }

    @Test
    public void noisyAudioPausesOnlyWhileRegistered() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayerImpl player = new ExoPlayerImpl();
        Handler handler = new Handler(Looper.getMainLooper());
        AudioBecomingNoisyManager manager = new AudioBecomingNoisyManager(context, handler, player.componentListener);
        manager.setEnabled(true);
        context.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // Delivering the broadcast and running the pause both wait on the main looper's queue.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.playWhenReady);
        assertEquals(Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY, player.playWhenReadyChangeReason);

        ExoPlayerImpl other = new ExoPlayerImpl();
        NoisyAudioReceiver receiver = new NoisyAudioReceiver(manager, handler, other.componentListener);
        receiver.onReceive(context, new Intent(AudioManager.ACTION_HEADSET_PLUG));
        // onReceive only posts the pause to the handler. Whether the manager is still enabled
        // counts when the posted task runs.
        receiver.onReceive(context, new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // unregistered before the posted task runs: nothing happens
        manager.setEnabled(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.playWhenReady);
    }

    @Test
    public void playlistEventsReachTheListenerWithPlaylistIndicesAndUids() {
        List<List<Object>> events = new ArrayList<>();
        // This proxy reads args[0] and args[1], so it only handles callbacks with at least two
        // arguments. It records the name, the window index and the period uid.
        AnalyticsCollector listener = (AnalyticsCollector) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AnalyticsCollector.class},
                (proxy, method, args) -> {
                    events.add(Arrays.asList(method.getName(), args[0], args[1] == null ? null : ((MediaPeriodId) args[1]).periodUid));
                    return null;
                });
        // Events go out through a main-looper handler, so none arrive before the looper is idled.
        MediaSourceList playlist = new MediaSourceList(listener, Clock.DEFAULT.createHandler(Looper.getMainLooper(), null));
        MediaSourceList.MediaSourceHolder holder = new MediaSourceList.MediaSourceHolder();
        // Window indices shift by 3: child window 2 becomes 5, 0 becomes 3 and 1 becomes 4.
        holder.firstWindowIndexInChild = 3;
        // Only window sequence 7 is active, so the id with sequence 8 finds no match.
        holder.activeMediaPeriodIds.add(new MediaPeriodId("p", 7));
        EventDispatcher dispatcher = new EventDispatcher(playlist, holder);
        LoadEventInfo info = new LoadEventInfo(1, new DataSpec(Uri.EMPTY), 0);
        MediaLoadData data = new MediaLoadData(1);
        dispatcher.onLoadStarted(2, new MediaPeriodId("p", 7), info, data);
        // no active period of that window sequence: dropped
        dispatcher.onLoadCompleted(2, new MediaPeriodId("p", 8), info, data);
        dispatcher.onLoadCompleted(0, new MediaPeriodId("p", 7), info, data);
        dispatcher.onLoadCanceled(0, new MediaPeriodId("p", 7), info, data);
        dispatcher.onLoadError(1, new MediaPeriodId("p", 7), info, data, new IOException(), false);
        dispatcher.onUpstreamDiscarded(1, new MediaPeriodId("p", 7), data);
        // without a period id only the window index is moved
        dispatcher.onDownstreamFormatChanged(1, null, data);
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The reported period uid pairs the holder's uid with the child's period uid.
        Pair<Object, Object> uid = Pair.create(holder.uid, "p");
        assertEquals(Arrays.asList(Arrays.asList("onLoadStarted", 5, uid), Arrays.asList("onLoadCompleted", 3, uid), Arrays.asList("onLoadCanceled", 3, uid),
                Arrays.asList("onLoadError", 4, uid), Arrays.asList("onUpstreamDiscarded", 4, uid), Arrays.asList("onDownstreamFormatChanged", 4, null)), events);
    }
}
