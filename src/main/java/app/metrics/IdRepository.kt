/*
 * Each method wraps one favorites full-sync query in a ContentSourceCallable over dataSource,
 * adapts it with OperationFactory.adapt and maps the result to Optional<Int> with a mapper.
 * fromPopular pairs with the artists query, fromTrending with the tracks query and fromRecent with
 * the albums query. Each mapper casts to its own query's data type, so a query and its mapper must
 * change together.
 */
package app.metrics

import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery
import app.graphql3.FavoriteArtistsFullSyncInHoursQuery
import app.graphql3.FavoriteTracksFullSyncInHoursQuery
import app.network.operation.OperationFactory as RxCallAdapter
import app.network.ContentSourceCallable
import app.network.HttpClient
import io.reactivex.rxjava3.internal.operators.single.SingleMap

class IdRepository(val dataSource: HttpClient) : IdSource {

    override fun fromPopular(): SingleMap<*, *> {
        return SingleMap(RxCallAdapter.adapt(ContentSourceCallable(dataSource, FavoriteArtistsFullSyncInHoursQuery())), PopularIdMapper)
    }

    override fun fromTrending(): SingleMap<*, *> {
        return SingleMap(RxCallAdapter.adapt(ContentSourceCallable(dataSource, FavoriteTracksFullSyncInHoursQuery())), TrendingIdMapper)
    }

    override fun fromRecent(): SingleMap<*, *> {
        return SingleMap(RxCallAdapter.adapt(ContentSourceCallable(dataSource, FavoriteAlbumsFullSyncInHoursQuery())), RecentIdMapper)
    }

}
