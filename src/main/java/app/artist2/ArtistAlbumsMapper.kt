/*
 * Maps one page of an artist's paginated albums query into a content collection page. The artist
 * link supplied at construction is the previews' parent and the source of their root parent type.
 * A missing catalog, artist, albums or connection is reported as content not found.
 */
package app.artist2

import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import app.errorstate.QueryErrorThrowable
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ArtistAlbumsPaginationQuery
import j9.MiscUtils
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as ArtistCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

internal class ArtistAlbumsMapper(
    private val artist: ContentLink.Artist
) : Function<QueryResponse<ArtistAlbumsPaginationQuery.Data>, ArtistCollectionPage> {

    @Throws(QueryErrorThrowable::class)
    override fun apply(response: QueryResponse<ArtistAlbumsPaginationQuery.Data>): ArtistCollectionPage {
        response.checkErrors()

        val albumConnection =
            response.data?.catalog?.artist?.albums?.albumPreviewConnectionFragment ?: throw MiscUtils.createContentNotFoundError()
        return mapAlbumPreviews(albumConnection, artist.rootParentType, artist)
    }
}
