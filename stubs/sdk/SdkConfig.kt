// Stand-in for an unidentified library config (ProviderTask kinds 7 and 16 read it): whether it is enabled,
// and the session recorder made for it, if any.
package sdk

import session.SessionRecorder

class SdkConfig(val status: Status) {
    var session: SessionRecorder? = null

    class Status(val enabled: Boolean)
}
