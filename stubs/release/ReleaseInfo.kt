// Stand-in for Firebase platform-info's LibraryVersion (a library name and its version).
package release

data class ReleaseInfo(val name: String, val version: String)
