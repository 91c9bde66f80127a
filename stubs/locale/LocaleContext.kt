// Stands in for Flutter's LocalizationPlugin state as the minified tree names it: the context whose resources are
// looked up, and localeFromString ("en-US" or "en_US").
package locale

import android.content.Context
import java.util.Locale

class LocaleContext(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun parseLocale(localeString: String): Locale = Locale.forLanguageTag(localeString.replace('_', '-'))
    }
}
