// Stand-in for the record plugin's RecordConfig (the settings an audio encoder is made for).
package config

class AudioConfig(val bitRate: Int, val sampleRate: Int, val numChannels: Int) {
    var path: String? = null
}
