// Stand-in for the flutter_poolakey plugin's PaymentActivity (pub.dev plugin, not served) and the store it asks
// (Cafe Bazaar's Poolakey payment service, not on this device): the activity a purchase flow runs in and the Dart
// call's pending result it answers. The store stand-in answers every purchase unpaid: the flow is canceled, and
// app.brimelio.callbacks.ProviderTask kind 11 answers PURCHASE_CANCELLED and finishes the activity.
package ir.cafebazaar.flutter_poolakey

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.brimelio.callbacks.ProviderTask
import io.flutter.plugin.common.MethodChannel

class PaymentActivity : Activity() {
    companion object {
        lateinit var result: MethodChannel.Result

        fun start(activity: Activity, productId: String, result: MethodChannel.Result) {
            this.result = result
            activity.startActivity(Intent(activity, PaymentActivity::class.java).putExtra("productId", productId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ProviderTask(11, this).invoke()
    }
}
