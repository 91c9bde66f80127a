// Stand-in for the video_player plugin's generated (pigeon) PlatformVideoViewCreationParams: the player a video
// platform view shows.
package app.config2;

public final class PlatformViewParams {
    public final Long playerId;

    public PlatformViewParams(Long playerId) {
        this.playerId = playerId;
    }
}
