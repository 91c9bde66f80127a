package app.crash

// Liefert die aktuelle Wall-Clock-Zeit in Millisekunden.
object CurrentTimeMillisRef : Function0<Long> {
  /**
   * Wall clock, so it jumps whenever the system time is changed.
   */
  override fun invoke(): Long = System.currentTimeMillis()
}
