// Stand-in for the analytics/surveys SDK's surveys.SurveyTranslation (its JVM core from 6.15 on; the
// served 6.13.1 lacks it): one language's texts of a survey. The code only holds it.
package com.brimelio.surveys

data class SurveyTranslation(val name: String?, val description: String?)
