// Stand-in for the share_plus Flutter plugin's Share (pub.dev plugin, not on Maven Central): the context and the
// attached activity it shares from (its FileProvider authority is named after their package).
package dev.fluttercommunity.plus.share

import android.app.Activity
import android.content.Context

class Share(val context: Context, var activity: Activity?)
