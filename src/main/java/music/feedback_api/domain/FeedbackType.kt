package music.feedback_api.domain

import kotlinx.serialization.Serializable

/** The topic that the user gives feedback on. */
@Serializable
enum class FeedbackType { FUNCTION, STABILITY, CONTENT, OTHER }
