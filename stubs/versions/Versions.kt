// Stand-ins for Firebase's LibraryVersionComponent pieces: its VersionExtractor and the factory of a fixed version.
package versions

import android.content.Context
import components.ComponentSpec
import release.ReleaseInfo

fun interface ReleaseVersionExtractor {
    fun extract(context: Context?): String
}

class FixedReleaseFactory(private val info: ReleaseInfo) : ComponentSpec.Factory {
    override fun create(context: Context?): Any = info
}
