// Stand-ins for Play services' DynamiteModule.VersionPolicy and its version source (not served).
package modules

import android.content.Context
import extractor.SupportInfo

interface CapabilityChecker {
    fun checkSupport(context: Context, s: String, loader: ComponentLoader): SupportInfo
}

interface ComponentLoader {
    fun getLocalVersion(context: Context, moduleId: String): Int

    fun getRemoteVersion(context: Context, moduleId: String, forceStaging: Boolean): Int
}
