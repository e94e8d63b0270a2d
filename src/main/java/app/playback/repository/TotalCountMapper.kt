package app.playback.repository

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import queries.QueueCountQuery
import responses.ApiResponse

/**
 * Reads only the total count. A missing level anywhere in the response yields 0.
 */
object TotalCountMapper : Function<ApiResponse<QueueCountQuery.Data>, Int> {

    override fun apply(response: ApiResponse<QueueCountQuery.Data>): Int {
        checkErrors(response)
        return response
            .data
            ?.queue
            ?.page
            ?.totalCount
            ?: 0
    }
}
