/*
 * Maps an album page query response into an album page made of five parts: the album preview from
 * the cover, the album's tracks, the other albums of its artist, the cover's label and the
 * response's cache time. The album preview is built first because the track mapping takes it as
 * the album each track belongs to.
 */
package app.album

import album.AlbumPage as AlbumPlayableResult
import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import app.graphql2.QueryResponse
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import content.collection.mapping.ContentPreviewMapper.mapAlbumTrackPreviews
import lanvibex.ContentPreviewMapper.toAlbumPreview
import app.graphql3.AlbumPageQuery
import j9.MiscUtils

class AlbumPageMapper(
        val album: ContentLink.Album)
    : Function<QueryResponse<*>, AlbumPlayableResult> {

    override fun apply(response: QueryResponse<*>): AlbumPlayableResult {
        response.checkErrors()

        val albumPageFragment = (response.c as AlbumPageQuery.Data?)?.catalog?.album?.albumPageFragment
                ?: throw MiscUtils.createContentNotFoundError()


        val cacheTimeMs = response.cacheTimeMillis()

        val albumWithFullDetails = albumPageFragment.cover
        val updatedAlbum = toAlbumPreview(albumWithFullDetails.albumPreviewFragment,
                album.rootParentType,
                album.parentLink
        )

        // Each track is paired with updatedAlbum, the preview just built from the cover, and not
        // only with the link.
        val tracksWithoutAlbum = mapAlbumTrackPreviews(albumPageFragment.tracks.tracks.trackWithoutAlbumPreviewConnectionFragment,
                album.rootParentType,
                album,
                updatedAlbum
        )

        val albumArtistAlbumsFragment = albumPageFragment.albumArtistAlbums
        // The artist's albums take this album's own link as their parent, while updatedAlbum took
        // the link's parent link.
        val eps = mapAlbumPreviews(albumArtistAlbumsFragment.artist.albums.albumPreviewConnection,
            album.rootParentType,
            album
        )

        return AlbumPlayableResult(
                updatedAlbum,
                tracksWithoutAlbum,
                eps,
                albumWithFullDetails.label,
                cacheTimeMs
        )
    }
}
