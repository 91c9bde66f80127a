// Stand-ins for the request factory of a library bundled in the app (unidentified): a request of a mode
// (all events by default) with optional options.
package request

import callback.Callback

enum class Mode { allEvents, someEvents }

class Options

class Request(@JvmField val mode: Mode, @JvmField val options: Options?) : Callback

interface RequestProvider {
    fun createRequest(mode: Mode, options: Options?): Callback

    fun createDefaultRequest(): Callback
}
