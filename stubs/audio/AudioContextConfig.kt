// Stand-in for the audioplayers plugin's AudioContextAndroid (the audio attributes of a player).
package audio

data class AudioContextConfig(
    val contentType: Int,
    val usageType: Int,
    val audioFocus: Int,
    val audioMode: Int,
    val isSpeakerphoneOn: Boolean,
    val stayAwake: Boolean
)
