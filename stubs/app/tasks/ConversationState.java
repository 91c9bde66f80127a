// Stand-in for ExoPlayer's SeiReader state the minified tree names app.tasks.ConversationState: the track
// outputs its caption messages go to (private there).
package app.tasks;

import com.google.android.exoplayer2.extractor.TrackOutput;

final class ConversationState {
    final TrackOutput[] outputs;

    ConversationState(TrackOutput[] outputs) {
        this.outputs = outputs;
    }
}
