package app.playback.repository

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import notifications.model.NotificationsState as QueueState
import app.graphql3.NotificationsPollQuery as QueueCountQuery
import app.graphql3.MarkNotificationsAsSeenMutation as QueueMutation
import app.graphql3.NotificationsQuery as QueueQuery
import app.graphql2.QueryResponse as ApiResponse

/**
 * Each call returns a request paired with the mapper that turns its response into the second type
 * parameter.
 */
interface PlaybackRepository {
    fun loadPlaybackItems(): SingleMap<ApiResponse<QueueQuery.Data>, QueueState>
    fun loadTotalCount(): SingleMap<ApiResponse<QueueCountQuery.Data>, Int>
    /**
     * The Boolean result tells whether the notifications up to the state (the key) were marked seen.
     */
    fun loadPageByKey(key: String): SingleMap<ApiResponse<QueueMutation.MarkNotificationsData>, Boolean>
}
