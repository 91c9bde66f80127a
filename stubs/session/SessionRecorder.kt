// Stand-in for an unidentified library session recorder (ProviderTask kind 16 makes it, kind 7 reads it): its
// config, whether it is recording, has a start pending, or was forced on.
package session

import java.util.concurrent.atomic.AtomicBoolean
import sdk.SdkConfig

class SessionRecorder(val config: SdkConfig) {
    val active = AtomicBoolean()
    var pending = false
    var forced = false
}
