package app.playback.repository

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import queries.QueueMutation
import responses.ApiResponse

/**
 * A response without a hasNext flag reads as having no further page.
 */
object HasNextMapper : Function<ApiResponse<QueueMutation.Data>, Boolean> {

    override fun apply(response: ApiResponse<QueueMutation.Data>): Boolean {
        checkErrors(response)
        return response.data?.queue?.page?.hasNext ?: false
    }
}
