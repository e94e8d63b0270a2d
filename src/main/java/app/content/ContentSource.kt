/*
 * Contract for sending feedback and exposing the mutation response, mapped to a Boolean, as
 * RxJava's concrete SingleMap operator type.
 */
package app.content

import app.feedback.FeedbackParameters
import app.graphql2.QueryResponse
import app.graphql3.SendFeedbackMutation
import io.reactivex.rxjava3.internal.operators.single.SingleMap

interface ContentSource {
    fun fetch(feedbackParameters: FeedbackParameters): SingleMap<QueryResponse<SendFeedbackMutation.SendFeedbackData>, Boolean>
}
