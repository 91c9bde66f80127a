// Stand-in for media3 HLS's media playlist bundle (DefaultHlsPlaylistTracker.MediaPlaylistBundle, private there):
// a refresh loads its playlist again, with or without delta updates.
package app.playlist.tracker

class PlaylistBundle(private val load: (Boolean) -> Unit) {
    fun refresh(allowDeltaUpdates: Boolean) = load(allowDeltaUpdates)
}
