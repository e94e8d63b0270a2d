/*
 * Declares the mapper that turns feedback text parameters into a Completable.
 */
package app.feedback2

import app.core.function.CompletableMapper
import music.settings_ui.feedback.feedback_text.FeedbackTextParameters

interface FeedbackTextHandler : CompletableMapper<FeedbackTextParameters>
