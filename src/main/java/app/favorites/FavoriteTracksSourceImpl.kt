/*
 * Builds GraphQL queries for favorite tracks and wraps each in a ContentSourceCallable on the
 * HttpClient through OperationFactory. The resulting Single is mapped through MyTracksMapper for
 * pages or FavoriteDeltaMapper for deltas. Pages also carry a delta token, the kind of value that
 * loadTracks takes.
 */
package app.favorites

import app.favourites.MyTrackPage
import app.graphql3.FavoriteTracksDeltaQuery
import app.graphql3.FavoriteTracksQuery
import app.sync.model.FavoritesDelta
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.input.models.FavoriteTracksSorting

class FavoriteTracksSourceImpl(private val dao: app.network.HttpClient) : FavoriteTracksSource {

    override fun loadPage(after: String?, first: Int): SingleMap<*, MyTrackPage> {
        // Sort is always LATEST_ADDED; only a non-null cursor adds after, wrapped through
        // app.graphql2.b0_2.b_2.
        val query = when (after) {
            // A null cursor leaves after unset and requests the first page; first is passed
            // through unchanged.
            null -> FavoriteTracksQuery(orderBy = FavoriteTracksSorting.LATEST_ADDED, first = first)
            else -> FavoriteTracksQuery(
                orderBy = FavoriteTracksSorting.LATEST_ADDED,
                first = first,
                after = app.graphql2.b0_2.b_2(after)
            )
        }
        val operation = app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(dao, query))
        // SingleMap turns any exception thrown by the mapper into onError on the returned Single.
        return SingleMap(operation, MyTracksMapper)
    }

    override fun loadTracks(deltaToken: String): SingleMap<*, FavoritesDelta> {
        // The delta token is sent as given, with no null or format check.
        val operation = app.network.operation.OperationFactory.createOperation(app.network.ContentSourceCallable(dao, FavoriteTracksDeltaQuery(deltaToken)))
        return SingleMap(operation, FavoriteDeltaMapper)
    }
}
