// Stand-in for the private date patterns of OkHttp's Cookie (Expires parsing).
package cookies

import java.util.regex.Pattern

object CookieDatePatterns {
    @JvmField val YEAR: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
    @JvmField val MONTH: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val DAY_OF_MONTH: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val TIME: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
