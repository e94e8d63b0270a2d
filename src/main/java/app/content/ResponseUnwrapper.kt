/*
 * Maps a feedback mutation response to its ok flag after checkErrors runs.
 */
package app.content

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.functions.Function
import app.graphql3.SendFeedbackMutation

internal object ResponseUnwrapper : Function<QueryResponse<SendFeedbackMutation.SendFeedbackData>, Boolean> {
    override fun apply(response: QueryResponse<SendFeedbackMutation.SendFeedbackData>): Boolean {
        checkErrors(response)
        // A null anywhere along data, feedbacks or send falls through to the exception below.
        response.data?.feedbacks?.send?.let {
            return it.ok
        }
        throw IllegalStateException("reponse not present")
    }
}
