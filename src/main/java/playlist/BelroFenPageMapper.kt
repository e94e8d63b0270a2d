/*
 * Builds a BelroFenPage from a category-page response: the mapped playlists, a title and the cache
 * expiry time. Errors are checked first, and the cache time is read next. The page fragment and
 * its playlist section are both required. The title is optional.
 */
package playlist

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentItem.ContentLink
import app.playlist.category.BelroFenPage
import app.graphql3.BelroFenPageQuery

class BelroFenPageMapper(
    private val category: ContentLink.BelroFen
) : Function<QueryResponse<BelroFenPageQuery.Data>, BelroFenPage> {
    override fun apply(queryResponse: QueryResponse<BelroFenPageQuery.Data>): BelroFenPage {
        queryResponse.checkErrors()
        val cacheTimeMillis = queryResponse.cacheTimeMillis()
        // The cast to a nullable Data lets a missing data object take the same content-not-found
        // path as a missing category fragment.
        val response = queryResponse.data as BelroFenPageQuery.Data?

        val pageFragment = response
            ?.playlists
            ?.playlistCategories
            ?.belroFen
            ?.belroFenPageFragment
            ?: throw MiscUtils.createContentNotFoundError()

        // A page with no playlist section fails with content-not-found instead of yielding an
        // empty list.
        val playlistSection = pageFragment
            .playlists
            ?.playlistPreviewConnectionFragment
            ?: throw MiscUtils.createContentNotFoundError()

        // Playlists inherit the root type from the category and use it as their parent link.
        val playlists = ContentPreviewMapper.mapPlaylistPreviews(
            playlistPreviewConnection = playlistSection,
            rootParentType = category.rootParentType,
            parentContentLink = category,
        )

        // A missing preview fragment, link fragment or title gives an empty title, not an error.
        val title = pageFragment
            .belroFenPreviewFragment
            ?.belroFenLinkFragment
            ?.title
            .orEmpty()

        return BelroFenPage(
            playlists = playlists,
            title = title,
            cacheExpirationTime = cacheTimeMillis,
        )
    }
}
