package app.playback.repository

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import playback.QueueState
import queries.QueueCountQuery
import queries.QueueMutation
import queries.QueueQuery
import responses.ApiResponse

/**
 * Each call returns a request paired with the mapper that turns its response into the second type
 * parameter.
 */
interface PlaybackRepository {
    fun loadPlaybackItems(): SingleMap<ApiResponse<QueueQuery.Data>, QueueState>
    fun loadTotalCount(): SingleMap<ApiResponse<QueueCountQuery.Data>, Int>
    /**
     * The Boolean result tells whether another page follows the one loaded by key.
     */
    fun loadPageByKey(key: String): SingleMap<ApiResponse<QueueMutation.Data>, Boolean>
}
