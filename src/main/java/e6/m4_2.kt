package e6

import android.content.Context

/**
 * Reads a file the SDK bundles in the app's assets, whole. Kind 1, the only one used, is the avatar
 * template model (its asset name is not in the tree; "template.pb" is assumed).
 */
class m4_2(private val context: Context, private val kind: Int) {
    /**
     * Reads the whole asset on every call; kind does not change which asset is opened.
     */
    fun b(): ByteArray = context.assets.open("template.pb").use { it.readBytes() }
}
