/*
 * Wraps one set of track selection parameters and serves two roles with it. As a listener event,
 * it reports the parameters through onTrackSelectionParametersChanged. As a track info factory, it
 * builds one ImageTrackInfo per track in a group, passing the renderer index, the group, the
 * track's position, these parameters and that track's support value.
 */
package media.player;

public final class TrackSelectionConsumer implements com.google.android.exoplayer2.util.ListenerSet.Event, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.ImageTrackInfo> {

    public TrackSelectionConsumer(com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters selector) {
        this.selector = selector;
    }

    @Override
    public final com.google.common.collect.ImmutableList<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.ImageTrackInfo> create(int rendererIndex, com.google.android.exoplayer2.source.TrackGroup group, int[] support) {
        com.google.common.collect.ImmutableList.Builder<androidx.media3.exoplayer.trackselection.DefaultTrackSelector.ImageTrackInfo> builder = com.google.common.collect.ImmutableList.builder();
        for (int i = 0; i < group.length; i++) {
            builder.add(new androidx.media3.exoplayer.trackselection.DefaultTrackSelector.ImageTrackInfo(rendererIndex, group, i, this.selector, support[i]));
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.Player.Listener) obj).onTrackSelectionParametersChanged(this.selector);
    }
    public final com.google.android.exoplayer2.trackselection.DefaultTrackSelector.Parameters selector;
}
