// Stand-in for Google datatransport's TransportScheduleCallback (not served): told when an event was scheduled.
package holders

fun interface Token {
    fun onSchedule(error: Exception?)
}
