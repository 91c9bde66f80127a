// Stand-in for the analytics/surveys SDK's survey display model and surveys delegate (the served 6.13.1
// core has them under PostHogDisplay* without the initial question, skip-submit and intro-screen fields
// the code reads): what a delegate is given to show a survey, and the delegate the SDK hands surveys to.
package com.brimelio.surveys

import com.posthog.surveys.PostHogNextSurveyQuestion
import com.posthog.surveys.PostHogSurveyResponse
import java.util.Date

class BrimeLioDisplaySurvey(
    val id: String,
    val name: String,
    val questions: List<BrimeLioDisplaySurveyQuestion>,
    val appearance: BrimeLioDisplaySurveyAppearance? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val initialQuestionIndex: Int = 0,
)

enum class BrimeLioDisplaySurveyTextContentType(val value: String) { HTML("html"), TEXT("text") }

enum class BrimeLioDisplaySurveyRatingType(val value: String) { NUMBER("number"), EMOJI("emoji") }

open class BrimeLioDisplaySurveyQuestion(
    val id: String,
    val question: String,
    val questionDescription: String? = null,
    val questionDescriptionContentType: BrimeLioDisplaySurveyTextContentType = BrimeLioDisplaySurveyTextContentType.TEXT,
    val isOptional: Boolean = false,
    val buttonText: String? = null,
)

class BrimeLioDisplayLinkQuestion(id: String, question: String, val link: String?) : BrimeLioDisplaySurveyQuestion(id, question)

class BrimeLioDisplayRatingQuestion(
    id: String,
    question: String,
    val ratingType: BrimeLioDisplaySurveyRatingType,
    val scaleLowerBound: Int,
    val scaleUpperBound: Int,
    val lowerBoundLabel: String,
    val upperBoundLabel: String,
    val skipSubmitButton: Boolean = false,
) : BrimeLioDisplaySurveyQuestion(id, question)

class BrimeLioDisplayChoiceQuestion(
    id: String,
    question: String,
    val choices: List<String>,
    val isMultipleChoice: Boolean,
    val hasOpenChoice: Boolean = false,
    val shuffleOptions: Boolean = false,
    val skipSubmitButton: Boolean = false,
) : BrimeLioDisplaySurveyQuestion(id, question)

class BrimeLioDisplaySurveyAppearance(
    val fontFamily: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val submitButtonColor: String? = null,
    val submitButtonText: String? = null,
    val submitButtonTextColor: String? = null,
    val textColor: String? = null,
    val descriptionTextColor: String? = null,
    val ratingButtonColor: String? = null,
    val ratingButtonActiveColor: String? = null,
    val inputBackground: String? = null,
    val inputTextColor: String? = null,
    val placeholder: String? = null,
    val displayThankYouMessage: Boolean = false,
    val thankYouMessageHeader: String? = null,
    val thankYouMessageDescription: String? = null,
    val thankYouMessageDescriptionContentType: BrimeLioDisplaySurveyTextContentType? = null,
    val thankYouMessageCloseButtonText: String? = null,
    val displayIntroScreen: Boolean = false,
    val introScreenHeader: String? = null,
    val introScreenDescription: String? = null,
    val introScreenDescriptionContentType: BrimeLioDisplaySurveyTextContentType? = null,
    val introScreenButtonText: String? = null,
)

interface BrimeLioSurveysDelegate {
    fun renderSurvey(
        survey: BrimeLioDisplaySurvey,
        onSurveyShown: (BrimeLioDisplaySurvey) -> Unit,
        onSurveyResponse: (BrimeLioDisplaySurvey, Int, PostHogSurveyResponse) -> PostHogNextSurveyQuestion?,
        onSurveyClosed: (BrimeLioDisplaySurvey) -> Unit,
    )

    fun cleanupSurveys()
}
