// Stands in for ExoPlayer's MergingMediaPeriod pieces as the minified tree names them: the prepared callback (the
// period's notifyListener), the event it gets and the merged track group table.
package tracks

interface Handler2 {
    fun notifyListener(event: Event)
}

class Event

class Table(@JvmField val groups: Array<core.Group?>)
