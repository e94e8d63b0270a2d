package app.metrics

import app.graphql3.FavoriteAlbumsFullSyncInHoursQuery
import app.graphql3.FavoriteArtistsFullSyncInHoursQuery
import app.graphql3.FavoriteTracksFullSyncInHoursQuery
import app.network.operation.OperationFactory as RxCallAdapter
import io.reactivex.rxjava3.internal.operators.single.n_2
import app.network.ContentSourceCallable
import app.network.HttpClient

/**
 * fromPopular reads the favorite-artists setting, fromTrending the tracks setting and fromRecent
 * the albums setting. Each mapper turns the response into an Optional of hours.
 */
class IdRepository(val dataSource: HttpClient) : IdSource {

    override fun fromPopular(): n_2<*, *> {
        return n_2(RxCallAdapter.adapt(ContentSourceCallable(dataSource, FavoriteArtistsFullSyncInHoursQuery())), PopularIdMapper)
    }

    override fun fromTrending(): n_2<*, *> {
        return n_2(RxCallAdapter.adapt(ContentSourceCallable(dataSource, FavoriteTracksFullSyncInHoursQuery())), TrendingIdMapper)
    }

    override fun fromRecent(): n_2<*, *> {
        return n_2(RxCallAdapter.adapt(ContentSourceCallable(dataSource, FavoriteAlbumsFullSyncInHoursQuery())), RecentIdMapper)
    }

}
