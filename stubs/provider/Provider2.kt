// Stand-in for Google datatransport's Clock (not served): the current time in milliseconds.
package provider

interface Provider2 {
    fun getTimeMillis(): Long
}
