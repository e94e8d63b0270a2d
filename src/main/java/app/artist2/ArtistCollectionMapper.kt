/*
 * Maps one page of the artist singles pagination query into a content collection page. The singles
 * connection is read as album previews whose parent is the artist link given at construction. A
 * missing catalog, artist, singles or connection is reported as content not found, after the
 * response has been checked for errors.
 */
package app.artist2

import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import app.errorstate.QueryErrorThrowable
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ArtistSinglesPaginationQuery
import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as ArtistCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class ArtistCollectionMapper(
    private val artist: ContentLink.Artist
) : Function<QueryResponse<ArtistSinglesPaginationQuery.Data>, ArtistCollectionPage> {
    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistSinglesPaginationQuery.Data>): ArtistCollectionPage {
        response.checkErrors()
        val data = response.data
        val singles = data?.catalog?.artist?.singles

        val artistSinglesFragment = singles?.albumPreviewConnectionFragment
        val albumConnectionFragment =
            artistSinglesFragment ?: throw MiscUtils.createContentNotFoundError()
        return mapAlbumPreviews(albumConnectionFragment, artist.rootParentType, artist)
    }
}
