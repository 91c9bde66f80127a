// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult (not served): the local and remote
// module versions and which one is chosen (-1 local, 1 remote, 0 none).
package extractor

class SupportInfo {
    @JvmField var localVersion = 0
    @JvmField var remoteVersion = 0
    @JvmField var selection = 0
}
