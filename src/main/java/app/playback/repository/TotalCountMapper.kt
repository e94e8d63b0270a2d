package app.playback.repository

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import app.graphql3.NotificationsPollQuery as QueueCountQuery
import app.graphql2.QueryResponse as ApiResponse

/**
 * Reads only the count of unseen notifications. A missing level anywhere in the response yields 0.
 */
object TotalCountMapper : Function<ApiResponse<QueueCountQuery.Data>, Int> {

    override fun apply(response: ApiResponse<QueueCountQuery.Data>): Int {
        checkErrors(response)
        return response
            .data
            ?.me
            ?.notifications
            ?.notSeenCount
            ?: 0
    }
}
