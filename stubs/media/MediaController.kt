// Stand-in for an unidentified library media holder (ProviderTask kind 15 reads it): its player, if any, and
// whether that player is to start.
package media

import android.media.MediaPlayer

class MediaController(var player: MediaPlayer?, var shouldStart: Boolean)
