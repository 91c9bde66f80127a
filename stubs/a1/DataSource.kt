// Stands in for ExoPlayer's DataSource and DataSpec as the minified DASH code names them (h_2; k_2 with its uri a).
package a1

import android.net.Uri

interface h_2

class k_2(@JvmField val a: Uri)
