package analytics

import android.os.Looper
import app.bridge2.BridgeCore
import com.brimelio.surveys.BrimeLioDisplayChoiceQuestion
import com.brimelio.surveys.BrimeLioDisplayRatingQuestion
import com.brimelio.surveys.BrimeLioDisplaySurvey
import com.brimelio.surveys.BrimeLioDisplaySurveyRatingType
import com.posthog.surveys.PostHogNextSurveyQuestion
import com.posthog.surveys.PostHogSurveyResponse
import com.talkino.app.MainActivity
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.DartCalls

/** Plays the Dart side of the surveys plugin that MainActivity registers. */
@RunWith(RobolectricTestRunner::class)
class SurveysTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val plugin = activity.flutterEngine!!.plugins.get(BridgeCore::class.java) as BridgeCore
    private val dart = MethodChannel(activity.flutterEngine!!.dartExecutor.dartSide(), "brimelio_flutter")
    private val shownOnDart = ArrayList<Pair<String, Any?>>()
    private val sdk = ArrayList<Any>()
    private val survey = BrimeLioDisplaySurvey(
        "s1", "NPS",
        listOf(
            BrimeLioDisplayRatingQuestion("q1", "How likely?", BrimeLioDisplaySurveyRatingType.NUMBER, 0, 10, "no", "yes"),
            BrimeLioDisplayChoiceQuestion("q2", "Why?", listOf("price", "speed"), isMultipleChoice = true),
        ),
    )

    init {
        dart.setMethodCallHandler { call, result -> shownOnDart.add(call.method to call.arguments); result.success(null) }
    }

    /**
     * The response callback moves to the next index and marks the survey completed on the last
     * question: index 0 gives (1, false), index 1 gives (2, true).
     */
    private fun render(survey: BrimeLioDisplaySurvey) = plugin.surveys.renderSurvey(
        survey,
        { sdk.add("shown ${it.id}") },
        { s, index, response -> sdk.add(response); PostHogNextSurveyQuestion(index + 1, index == s.questions.size - 1) },
        { sdk.add("closed ${it.id}") },
    )

    /**
     * Each call sends one surveyAction from Dart and returns its single reply.
     */
    private fun action(presentationId: Any?, type: String, index: Int? = null, response: Any? = null) = DartCalls.call(activity.flutterEngine!!.dartExecutor.dartSide(),
        "brimelio_flutter", StandardMethodCodec.INSTANCE, "surveyAction", mapOf("presentationId" to presentationId, "type" to type, "index" to index, "response" to response)).single()

    @Test
    fun showSurveyGoesToDartAndItsResponsesComeBack() {
        render(BrimeLioDisplaySurvey("old", "Old", survey.questions))
        render(survey)
        shadowOf(Looper.getMainLooper()).idle()
        // only the presentation still active when the main thread gets to it is shown
        assertEquals(listOf("showSurvey"), shownOnDart.map { it.first })
        val shown = shownOnDart[0].second as Map<*, *>
        assertEquals(listOf("s1", "NPS", 0), listOf(shown["id"], shown["name"], shown["initialQuestionIndex"]))
        assertEquals(listOf("q1", "q2"), (shown["questions"] as List<*>).map { (it as Map<*, *>)["id"] })
        val id = shown["presentationId"]

        assertNull(action(id, "shown"))
        assertEquals(mapOf("nextIndex" to 1, "isSurveyCompleted" to false), action(id, "response", 0, 9))
        assertEquals(mapOf("nextIndex" to 2, "isSurveyCompleted" to true), action(id, "response", 1, listOf("price")))
        // A presentation id that is not the active one gets null and never reaches the SDK.
        assertNull(action("another", "response", 0, 1))
        // Dart's "dismissed" is not a handled action type.
        assertEquals("notImplemented", action(id, "dismissed"))
        assertNull(action(id, "closed"))
        // Closing twice reports the close to the SDK only once.
        assertNull(action(id, "closed"))
        assertEquals(listOf("shown s1", "9", listOf("price"), "closed s1"), sdk.map {
            when (it) {
                is PostHogSurveyResponse -> it.toResponseValue()
                else -> it
            }
        })
    }

    @Test
    fun hideSurveysEndsThePresentation() {
        render(survey)
        // Cleanup ends the presentation before it is shown, so Dart gets only hideSurveys and the
        // SDK hears nothing.
        plugin.surveys.cleanupSurveys()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("hideSurveys"), shownOnDart.map { it.first })
        // With no active presentation this action is answered with null and does nothing.
        assertNull(action(null, "shown"))
        assertEquals(emptyList<Any>(), sdk)
    }
}
