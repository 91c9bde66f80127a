// Stand-in for the analytics/surveys SDK Flutter plugin's surveys delegate (not served): shows a survey on
// the Dart side ("showSurvey", sent by ActionRunnable kind 7 while its presentation is still the active
// one), hides them ("hideSurveys", DispatchRunnable kind 19), and hands the active presentation's shown,
// response and closed callbacks back to the SDK, answering a response with the next question.
package brimelio

import android.os.Handler
import app.tasks.ActionRunnable
import app.tasks.DispatchRunnable
import com.brimelio.surveys.BrimeLioDisplayChoiceQuestion
import com.brimelio.surveys.BrimeLioDisplayLinkQuestion
import com.brimelio.surveys.BrimeLioDisplayRatingQuestion
import com.brimelio.surveys.BrimeLioDisplaySurvey
import com.brimelio.surveys.BrimeLioSurveysDelegate
import com.posthog.surveys.PostHogNextSurveyQuestion
import com.posthog.surveys.PostHogSurveyResponse
import io.flutter.plugin.common.MethodChannel
import java.util.UUID

class SurveysDelegate(val channel: MethodChannel, private val handler: Handler) : BrimeLioSurveysDelegate {
    @Volatile
    var activePresentationId: String? = null
    private var active: Presentation? = null

    private class Presentation(
        val survey: BrimeLioDisplaySurvey,
        val onShown: (BrimeLioDisplaySurvey) -> Unit,
        val onResponse: (BrimeLioDisplaySurvey, Int, PostHogSurveyResponse) -> PostHogNextSurveyQuestion?,
        val onClosed: (BrimeLioDisplaySurvey) -> Unit,
    )

    override fun renderSurvey(
        survey: BrimeLioDisplaySurvey,
        onSurveyShown: (BrimeLioDisplaySurvey) -> Unit,
        onSurveyResponse: (BrimeLioDisplaySurvey, Int, PostHogSurveyResponse) -> PostHogNextSurveyQuestion?,
        onSurveyClosed: (BrimeLioDisplaySurvey) -> Unit,
    ) {
        val presentationId = UUID.randomUUID().toString()
        active = Presentation(survey, onSurveyShown, onSurveyResponse, onSurveyClosed)
        activePresentationId = presentationId
        handler.post(ActionRunnable(this, presentationId, survey, 7))
    }

    override fun cleanupSurveys() {
        activePresentationId = null
        active = null
        handler.post(DispatchRunnable(19, this))
    }

    /** A callback of another presentation than the active one is answered with null and not passed on. */
    fun onSurveyAction(presentationId: String?, type: String?, index: Int?, response: Any?, result: MethodChannel.Result) {
        val presentation = active
        if (presentation == null || presentationId != activePresentationId) return result.success(null)
        val survey = presentation.survey
        when (type) {
            "shown" -> presentation.onShown(survey)
            "response" -> {
                val next = presentation.onResponse(survey, index!!, responseOf(survey.questions[index], response))
                return result.success(next?.let { mapOf("nextIndex" to it.questionIndex, "isSurveyCompleted" to it.isSurveyCompleted) })
            }
            "closed" -> {
                activePresentationId = null
                active = null
                presentation.onClosed(survey)
            }
            else -> return result.notImplemented()
        }
        result.success(null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun responseOf(question: Any, value: Any?): PostHogSurveyResponse = when (question) {
        is BrimeLioDisplayLinkQuestion -> PostHogSurveyResponse.Link(value as Boolean)
        is BrimeLioDisplayRatingQuestion -> PostHogSurveyResponse.Rating((value as Number?)?.toInt())
        is BrimeLioDisplayChoiceQuestion ->
            if (question.isMultipleChoice) PostHogSurveyResponse.MultipleChoice(value as List<String>?) else PostHogSurveyResponse.SingleChoice(value as String?)
        else -> PostHogSurveyResponse.Text(value as String?)
    }
}
