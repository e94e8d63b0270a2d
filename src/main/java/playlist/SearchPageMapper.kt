/*
 * Maps the playlist categories response to PlaylistCategories: the category previews plus the
 * cache expiry time. It checks errors and reads the cache time. It then requires the category
 * connection fragment and passes it to the shared preview mapper.
 */
package playlist

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentItem.RootParentType
import app.playlist.category.PlaylistCategories
import app.graphql3.PlaylistCategoriesPageQuery

object SearchPageMapper : Function<QueryResponse<PlaylistCategoriesPageQuery.Data>, PlaylistCategories> {
    override fun apply(queryResponse: QueryResponse<PlaylistCategoriesPageQuery.Data>): PlaylistCategories {
        queryResponse.checkErrors()
        val cacheTimeMillis = queryResponse.cacheTimeMillis()
        // A null at any level from data down to the connection fragment throws the
        // content-not-found error from MiscUtils.
        val data = queryResponse.data as PlaylistCategoriesPageQuery.Data?
        val connection = data
            ?.playlists
            ?.playlistCategories
            ?.playlistCategoriesPageFragment
            ?.categories
            ?.belroFenPreviewConnectionFragment
            ?: throw MiscUtils.createContentNotFoundError()

        // These categories are top-level entries, so they get the SEARCH root type and no parent
        // link. Their playlists later inherit both values through the BelroFen mappers.
        val categories = ContentPreviewMapper.mapBelroFenPreviews(
            belroFenPreviewConnection = connection,
            rootParentType = RootParentType.SEARCH,
            parentContentLink = null,
        )

        return PlaylistCategories(
            categories = categories,
            cacheExpirationTime = cacheTimeMillis,
        )
    }
}
