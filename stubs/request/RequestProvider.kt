// Stand-ins for a request factory of a bundled library that the tree names request.* (its identity is lost): a
// request made for a mode (all events by default) and options.
package request

import callback.Callback

interface RequestProvider {
    fun createDefaultRequest(): Callback

    fun createRequest(mode: Mode, options: Options?): Callback
}

class Mode {
    companion object {
        @JvmField val allEvents = Mode()
    }
}

class Options

class Request(@JvmField val mode: Mode, @JvmField val options: Options?) : Callback
