// Stands in for the method handler of Flutter's TextInputChannel (Flutter embedding; the tree's
// PlayerDispatcher kind 2 is the channel): parses the TextInput.* calls on flutter/textinput and hands
// them to the text input plugin the channel holds in its second slot. With no plugin it leaves the call
// unanswered, as Flutter does.
package app.media.player

import android.os.Bundle
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.editing.TextInputPlugin
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TextInputMethodHandler(private val channel: PlayerDispatcher) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val plugin = channel.second as TextInputPlugin? ?: return
        val args = call.arguments
        try {
            when (call.method) {
                "TextInput.show" -> plugin.show()
                "TextInput.hide" -> plugin.hide()
                "TextInput.requestAutofill" -> plugin.requestAutofill()
                "TextInput.setClient" -> {
                    val array = args as JSONArray
                    plugin.setClient(array.getInt(0), array.getJSONObject(1))
                }
                "TextInput.setPlatformViewClient" -> {
                    val map = args as JSONObject
                    plugin.setPlatformViewClient(map.getInt("platformViewId"), map.optBoolean("usesVirtualDisplay", false))
                }
                "TextInput.setEditingState" -> plugin.setEditingState(args as JSONObject)
                "TextInput.setEditableSizeAndTransform" -> {
                    val map = args as JSONObject
                    val transform = map.getJSONArray("transform")
                    plugin.setEditableSizeAndTransform(map.getDouble("width"), map.getDouble("height"),
                        DoubleArray(16) { transform.getDouble(it) })
                }
                "TextInput.clearClient" -> plugin.clearClient()
                "TextInput.sendAppPrivateCommand" -> {
                    val map = args as JSONObject
                    val data = map.optJSONObject("data")
                    val bundle = Bundle()
                    data?.keys()?.forEach { bundle.putString(it, data.optString(it)) }
                    plugin.sendAppPrivateCommand(map.getString("action"), bundle)
                }
                "TextInput.finishAutofillContext" -> plugin.finishAutofillContext(args as Boolean)
                else -> {
                    result.notImplemented()
                    return
                }
            }
            result.success(null)
        } catch (e: JSONException) {
            result.error("error", e.message, null)
        }
    }
}
