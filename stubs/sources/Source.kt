// Stands in for the audioplayers plugin's Source (pub.dev plugin, not served): what sets a MediaPlayer's data source.
package sources

import android.media.MediaPlayer

interface Source {
    fun setForMediaPlayer(mediaPlayer: MediaPlayer)
}
