/*
 * Turns the response of the artist-albums pagination query into a collection page. It fails with
 * the not-found error from MiscUtils when the album, its artist, the artist's albums or their
 * connection fragment is absent.
 */
package app.album

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as CollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.QueryResponse
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import app.graphql3.AlbumArtistAlbumsPaginationQuery
import j9.MiscUtils

class AlbumArtistAlbumMapper(
        val albumArtistAlbum: ContentLink.AlbumArtistAlbum)
    : Function<QueryResponse<*>, CollectionPage> {

    override fun apply(response: QueryResponse<*>): CollectionPage {
        response.checkErrors()

        // A null data object or any null step in this chain gives null here instead of throwing;
        // the throw comes with the next statement.
        val albumArtistAlbumsFragment = (response.c as AlbumArtistAlbumsPaginationQuery.Data?)?.catalog?.album?.let {
            it.artist?.albums
        }

        val albumPreviewConnectionFragment = albumArtistAlbumsFragment?.let {
            it.albumPreviewConnectionFragment
        } ?: throw MiscUtils.createContentNotFoundError()

        return mapAlbumPreviews(albumPreviewConnectionFragment,
            albumArtistAlbum.rootParentType,
            albumArtistAlbum
        )
    }
}
