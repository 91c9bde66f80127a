// Stand-in for the analytics/surveys SDK's Android surveys integration (its Android part is not served): the
// context it was made with and the SDK config it was installed with.
package com.brimelio.android.surveys

import android.content.Context
import com.posthog.PostHogConfig

class BrimeLioSurveysIntegration(val context: Context) {
    lateinit var config: PostHogConfig
}
