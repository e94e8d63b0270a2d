/*
 * Backs the repository with GraphQL calls over the given HttpClient. Each method wraps a query or
 * mutation in a ContentSourceCallable and turns it into a Single through
 * OperationFactory.createOperation. RxJava's SingleMap then maps the raw response with one of the
 * stateless mapper objects. The methods share only the client, so they need no call order.
 */
package app.playback.repository

import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import notifications.model.NotificationsState as QueueState
import app.graphql3.NotificationsPollQuery as QueueCountQuery
import app.graphql3.MarkNotificationsAsSeenMutation as QueueMutation
import app.graphql3.NotificationsQuery as QueueQuery
import app.graphql2.QueryResponse as ApiResponse

/**
 * The client is the only dependency and goes unchanged into every callable.
 */
internal class PlaybackRepositoryImpl(
    private val client: HttpClient,
) : PlaybackRepository {

    /**
     * Each call builds a new query and callable, and PageMapper reduces the response to the unseen
     * count, the feed state and the list of previews.
     */
    override fun loadPlaybackItems(): SingleMap<ApiResponse<QueueQuery.Data>, QueueState> {
        return SingleMap(
            OperationFactory
                .createOperation(
                    ContentSourceCallable(
                        client,
                        QueueQuery(),
                    ),
                ),
            PageMapper,
        )
    }

    /**
     * Uses the poll query, whose mapper keeps only the unseen count.
     */
    override fun loadTotalCount(): SingleMap<ApiResponse<QueueCountQuery.Data>, Int> {
        return SingleMap(
            OperationFactory
                .createOperation(
                    ContentSourceCallable(client, QueueCountQuery()),
                ),
            TotalCountMapper,
        )
    }

    /**
     * The key goes to the mutation unchanged. Only the ok flag of the response is kept.
     */
    override fun loadPageByKey(key: String): SingleMap<ApiResponse<QueueMutation.MarkNotificationsData>, Boolean> {
        return SingleMap(
            OperationFactory
                .createOperation(
                    ContentSourceCallable(client, QueueMutation(key)),
                ),
            HasNextMapper,
        )
    }
}
