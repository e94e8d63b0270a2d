/*
 * Holds the two values that open a feedback text screen, serializable so they can be carried as
 * JSON.
 */
package music.settings_ui.feedback.feedback_text

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.feedback_api.domain.FeedbackType

@Serializable
data class FeedbackTextParameters (
    val feedbackType: FeedbackType,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
