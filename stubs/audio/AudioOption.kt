// Stands in for the audioplayers plugin's AudioContextAndroid (pub.dev plugin, not served): the audio
// attributes and wake mode a player is given.
package audio

import android.media.AudioAttributes

class AudioOption(@JvmField val stayAwake: Boolean, @JvmField val usageType: Int, @JvmField val contentType: Int) {
    fun buildAttributes(): AudioAttributes =
        AudioAttributes.Builder().setUsage(usageType).setContentType(contentType).build()
}
