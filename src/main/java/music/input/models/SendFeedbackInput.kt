/*
 * Bundles feedback text and category with app and device details and an optional email.
 */
package music.input.models

import app.graphql2.Optional2

data class SendFeedbackInput(
    val applicationInfo: FeedbackApplicationInfoInput,
    val category: FeedbackCategory,
    val deviceInfo: FeedbackDeviceInfoInput,
    val email: Optional2<String>,
    val text: String
)
