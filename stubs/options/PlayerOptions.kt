// Stand-in for the video_player plugin's VideoPlayerOptions (pub.dev, not on Maven Central).
package options

class PlayerOptions(@JvmField val mixWithOthers: Boolean = false)
