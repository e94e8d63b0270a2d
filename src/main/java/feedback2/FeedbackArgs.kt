/*
 * Feedback type and text to submit; either one may be null.
 */
package feedback2

data class FeedbackArgs(val feedbackType: String?, val feedbackText: String?)
