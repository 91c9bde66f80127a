// Stand-ins for media3 HLS internals the tree names under app.playlist (minified, not in the tree): a playlist
// load's owner (its reference to the playlist source), the request (the playlist's uri) and the source's tracker,
// which keeps one bundle per media playlist uri (TaggedTask kind 12 refreshes one).
package app.playlist

import android.net.Uri
import app.bridge.ValueHolder
import app.playlist.tracker.PlaylistBundle

class PlaylistLoader(@JvmField val trackerRef: ValueHolder)

class PlaylistRequest(@JvmField val uri: Uri)

class PlaylistSource(@JvmField val tracker: Tracker) {
    class Tracker {
        @JvmField val playlists = HashMap<Uri, PlaylistBundle>()
    }
}
