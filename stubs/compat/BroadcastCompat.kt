// Stands in for the API-34 broadcast helpers of Play services measurement as the minified tree names them.
package compat

import android.app.BroadcastOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

object BroadcastCompat {
    @JvmStatic
    fun configure(options: BroadcastOptions): BroadcastOptions = options.setShareIdentityEnabled(true)

    @JvmStatic
    fun sendBroadcast(context: Context, intent: Intent, options: Bundle) = context.sendBroadcast(intent, null, options)
}
