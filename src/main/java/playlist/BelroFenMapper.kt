/*
 * Maps a playlist pagination response for one category to a ContentCollectionPage. It checks
 * errors, walks down to the playlist connection fragment, and hands that to the shared preview
 * mapper with the category as parent.
 */
package playlist

import content.collection.mapping.ContentPreviewMapper
import app.graphql2.QueryResponse
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import j9.MiscUtils
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql3.BelroFenPlaylistsPaginationQuery

class BelroFenMapper(
    private val category: ContentLink.BelroFen
) : Function<QueryResponse<BelroFenPlaylistsPaginationQuery.Data>, ContentCollectionPage> {
    override fun apply(queryResponse: QueryResponse<BelroFenPlaylistsPaginationQuery.Data>): ContentCollectionPage {
        queryResponse.checkErrors()
        // A null at any step of the path throws the content-not-found error from MiscUtils, not an
        // IllegalStateException as in the daltenex mappers.
        val data = queryResponse.data as BelroFenPlaylistsPaginationQuery.Data?
        val fragment = data
            ?.playlists
            ?.playlistCategories
            ?.belroFen
            ?.playlists
            ?.playlistPreviewConnectionFragment
            ?: throw MiscUtils.createContentNotFoundError()

        // The root parent type and parent link both come from the category, as on the first page.
        return ContentPreviewMapper.mapPlaylistPreviews(
            playlistPreviewConnection = fragment,
            rootParentType = category.rootParentType,
            parentContentLink = category,
        )
    }
}
