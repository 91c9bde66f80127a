// Stands in for androidx.core's BundleCompat-style reader used by androidx.savedstate (not on Maven Central).
package bundles

import android.os.Bundle

object BundleReader {
    @JvmStatic
    fun getBundle(key: String, bundle: Bundle): Bundle? = bundle.getBundle(key)
}
