package app.playback.repository

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import app.graphql3.MarkNotificationsAsSeenMutation as QueueMutation
import app.graphql2.QueryResponse as ApiResponse

/**
 * A response without the ok flag reads as not marked seen.
 */
object HasNextMapper : Function<ApiResponse<QueueMutation.MarkNotificationsData>, Boolean> {

    override fun apply(response: ApiResponse<QueueMutation.MarkNotificationsData>): Boolean {
        checkErrors(response)
        return response.data?.notifications?.markAsSeen?.ok ?: false
    }
}
