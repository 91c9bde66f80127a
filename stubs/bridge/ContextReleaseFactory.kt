// Stand-in for Firebase LibraryVersionComponent.fromContext's factory: the version read from the Context.
package bridge

import android.content.Context
import components.ComponentSpec
import release.ReleaseInfo
import versions.ReleaseVersionExtractor

class ContextReleaseFactory(val kind: Int, private val name: String, private val extractor: ReleaseVersionExtractor) : ComponentSpec.Factory {
    override fun create(context: Context?): Any = ReleaseInfo(name, extractor.extract(context))
}
