/*
 * Contract for sending feedback parameters and receiving a single Boolean outcome.
 */
package app.content

import app.feedback.FeedbackParameters
import io.reactivex.rxjava3.core.Single

interface BooleanContentSource {
    fun fetch(feedbackParameters: FeedbackParameters): Single<Boolean>
}
