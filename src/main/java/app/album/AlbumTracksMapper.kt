/*
 * Maps a tracks page response into a collection page of the album's tracks. Each track is tied to
 * the album preview built from the same response.
 */
package app.album

import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage as CollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.QueryResponse
import content.collection.mapping.ContentPreviewMapper.mapAlbumTrackPreviews
import lanvibex.ContentPreviewMapper.toAlbumPreview
import app.graphql3.TempAlbumTracksPaginationWithPreviewQuery
import j9.MiscUtils

class AlbumTracksMapper(
        val album: ContentLink.Album)
    : Function<QueryResponse<*>, CollectionPage> {

    override fun apply(response: QueryResponse<*>): CollectionPage {
        response.checkErrors()
        val fragment = (response.c as TempAlbumTracksPaginationWithPreviewQuery.Data?)?.catalog?.album
            ?: throw MiscUtils.createContentNotFoundError()
        // The preview's parent is the link's parent link, not the album link itself.
        val albumPreview = toAlbumPreview(fragment.albumPreviewFragment ?: throw MiscUtils.createContentNotFoundError(),
            album.rootParentType, album.parentLink)
        // A missing album or preview throws the not-found error, but a missing track connection
        // throws IllegalStateException. Subscribers therefore see the two cases as different error
        // types.
        val trackWithoutAlbumConnection = fragment.tracks?.trackWithoutAlbumPreviewConnectionFragment
            ?: throw IllegalStateException("AlbumTrackConnection missing")

        return mapAlbumTrackPreviews(trackWithoutAlbumConnection,
                album.rootParentType,
                album,
                albumPreview
        )
    }
}
