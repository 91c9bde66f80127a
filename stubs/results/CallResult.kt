// Stands in for the HTTP call result (unidentified library) handed to a consumer: the response and its body.
package results

import okhttp3.Response
import okhttp3.ResponseBody

class CallResult(@JvmField val response: Response, @JvmField val body: ResponseBody?)
