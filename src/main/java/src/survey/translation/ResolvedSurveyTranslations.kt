/*
 * Holds the matched key, its survey translation and the per-question translations.
 */
package survey.translation

import com.brimelio.surveys.SurveyTranslation

internal data class ResolvedSurveyTranslations(
    val matchedKey: String?,
    val survey: SurveyTranslation?,
    val questions: ArrayList<*>,
)
