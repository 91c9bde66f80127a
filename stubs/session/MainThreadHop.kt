// Stand-in for the analytics SDK's session-replay main-thread hop (not served): the config whose logger a
// failed hop reports to.
package session

import com.brimelio.android.BrimeLioAndroidConfig

class MainThreadHop(@JvmField val client: BrimeLioAndroidConfig)
