// Stand-in for ExoPlayer's Loader.Loadable as the tree names it (provider.Provider2): the load step of SntpClient's
// NTP task.
package provider

interface Provider2 {
    fun syncClock()
}
