// Stand-in for the analytics SDK's remote config as session replay reads it (not served): whether it has
// loaded, and whether replay is on for the flag it is linked to (always, with no linked flag).
package featureflags

class RemoteConfig(@JvmField val enabledFlags: Set<String>) {
    @Volatile
    @JvmField
    var ready = false

    fun isEnabledFor(flag: String?): Boolean = flag == null || flag in enabledFlags
}
