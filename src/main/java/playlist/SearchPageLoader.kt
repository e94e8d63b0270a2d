/*
 * Loads the playlist categories root page. It runs a query that sets only the image size and maps
 * the response with SearchPageMapper. Request or mapping failures are converted by
 * PlaylistErrorMapper.
 */
package playlist

import app.config.AppConfigSource
import app.graphql2.Optional2
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.playlist.category.PlaylistCategories
import app.playlist.loaders.PlaylistRootSource
import app.graphql3.PlaylistCategoriesPageQuery

class SearchPageLoader(
    private val api: HttpClient,
    private val config: AppConfigSource,
) : PlaylistRootSource {
    override fun loadPlaylistRoot(): SingleResumeNext<PlaylistCategories> {
        // The root query takes no id, count or cursor.
        val query = PlaylistCategoriesPageQuery(
            imageSize = Optional2.Present(config.imageSize())
        )
        val op = OperationFactory.createOperation(
            ContentSourceCallable(api, query)
        )
        // SearchPageMapper is an object with no fields, so one instance serves every call.
        val mapped = SingleMap(op, SearchPageMapper)
        // Failures from the request or the mapper are handed to PlaylistErrorMapper.
        return SingleResumeNext(mapped, PlaylistErrorMapper)
    }
}
