/*
 * Loads later pages of playlists for one category. It sends a caller-chosen page size, an optional
 * after cursor, the configured image size and the category id. The response is mapped with
 * BelroFenMapper into a ContentCollectionPage.
 */
package playlist

import app.config.AppConfigSource
import app.graphql2.Optional2
import app.graphql2.QueryResponse
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.network.ContentSourceCallable
import app.network.HttpClient
import app.network.operation.OperationFactory
import app.playlist.loaders.PlaylistItemSource
import app.graphql3.BelroFenPlaylistsPaginationQuery

class BelroFenWithSeedLoader(
    private val api: HttpClient,
    private val config: AppConfigSource,
) : PlaylistItemSource {
    override fun loadPlaylistItems(
        itemsLimit: Int,
        after: String?,
        category: ContentLink.BelroFen,
    ): SingleMap<QueryResponse<BelroFenPlaylistsPaginationQuery.Data>, ContentCollectionPage> {
        // Unlike the category page query, the caller sets the count. A null cursor becomes Absent
        // rather than Present(null), so the query carries no after value.
        val query = BelroFenPlaylistsPaginationQuery(
            after = if (after == null) Optional2.Absent else Optional2.Present(after),
            first = Optional2.Present(itemsLimit),
            imageSize = Optional2.Present(config.imageSize()),
            id = category.id,
        )

        // The result is not wrapped in SingleResumeNext with PlaylistErrorMapper, so request and
        // mapping failures reach the subscriber as raised.
        return SingleMap(
            OperationFactory.createOperation(
                ContentSourceCallable(api, query)
            ),
            BelroFenMapper(category = category),
        )
    }
}
