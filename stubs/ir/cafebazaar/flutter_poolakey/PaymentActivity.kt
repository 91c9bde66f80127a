// Stand-in for the flutter_poolakey plugin's PaymentActivity (pub.dev plugin, not served): the activity a purchase
// flow runs in and the Dart call's pending result it answers (app.brimelio.callbacks.ProviderTask kind 11 answers a
// canceled flow with PURCHASE_CANCELLED and finishes it). Its purchase flow waits in src/test/pending/tasks3.
package ir.cafebazaar.flutter_poolakey

import android.app.Activity
import io.flutter.plugin.common.MethodChannel

class PaymentActivity : Activity() {
    companion object {
        lateinit var result: MethodChannel.Result
    }
}
