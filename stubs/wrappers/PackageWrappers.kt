// Stands in for Play services' Wrappers.packageManager (not served) as the minified tree calls it: a wrapper of the
// context's package manager whose getPackageInfo takes the flags first.
package wrappers

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

object PackageWrappers {
    @JvmStatic
    fun get(context: Context): Wrapper? = context.packageManager?.let { Wrapper(it) }

    class Wrapper(private val packageManager: PackageManager) {
        fun getPackageInfo(flags: Int, packageName: String): PackageInfo = packageManager.getPackageInfo(packageName, flags)
    }
}
