/*
 * Carries one survey response's survey, language and translation data; only responseLanguage can
 * be reassigned afterward.
 */
package survey

import com.posthog.surveys.Survey

internal data class SurveyResponseContext(
    val survey: Survey,
    val language: String?,
    val questionTranslations: ArrayList<*>,
    val submissionId: String,
    val questionText: LinkedHashMap<*, *>,
    var responseLanguage: String?,
    val resetGeneration: Long,
    val wasRestored: Boolean,
)
