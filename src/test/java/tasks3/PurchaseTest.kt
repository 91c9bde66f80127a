package tasks3

import android.os.Looper
import com.talkino.app.MainActivity
import io.flutter.plugin.common.MethodChannel
import ir.cafebazaar.flutter_poolakey.PaymentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Dart buys a product through the purchase plugin MainActivity registers: the store answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    @Test
    fun aPurchaseIsCanceledAndDartIsToldSo() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val replies = ArrayList<String>()
        MethodChannel(main.flutterEngine!!.dartExecutor.dartSide(), "ir.cafebazaar.flutter_poolakey")
            .invokeMethod("purchase", mapOf("productId" to "coins_100"), object : MethodChannel.Result {
                override fun success(result: Any?) { replies += "success $result" }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies += "$errorCode: $errorMessage" }
                override fun notImplemented() { replies += "notImplemented" }
            })
        val started = shadowOf(main).nextStartedActivity
        assertEquals("coins_100", started.getStringExtra("productId"))
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("PURCHASE_CANCELLED: Purchase flow has been canceled"), replies)
        assertTrue(payment.isFinishing)
    }
}
