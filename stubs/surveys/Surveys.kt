// Stand-ins for the analytics SDK's survey controller steps (not served): the controller told when a display delay
// has passed, and a survey action run later.
package surveys

fun interface SurveyController {
    fun onDelayElapsed()
}

fun interface SurveyAction {
    operator fun invoke()
}
