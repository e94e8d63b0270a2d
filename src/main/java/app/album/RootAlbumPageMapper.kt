/*
 * Maps the artist-albums page response into an AlbumTracksResult. The result holds a link to the
 * artist's albums, built from the response, and those albums mapped with that link as their
 * parent. The link is built before the albums because mapAlbumPreviews needs it.
 */
package app.album

import app.renvomex.model.AlbumTracksResult
import app.graphql.checkErrors
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import app.graphql2.QueryResponse
import content.collection.mapping.ContentPreviewMapper.mapAlbumPreviews
import app.graphql3.AlbumArtistAlbumsPageQuery
import j9.MiscUtils

class RootAlbumPageMapper(
        val rootParentType: RootParentType)
    : Function<QueryResponse<*>, AlbumTracksResult> {
    override fun apply(response: QueryResponse<*>): AlbumTracksResult {
        response.checkErrors()

        val albumPage = (response.c as AlbumArtistAlbumsPageQuery.AlbumArtistAlbumsPageData?)?.catalog?.album?.albumArtistAlbumsPageFragment

        // The link takes the artist's title first and the link id second, and it has no parent link.
        val artistAlbumLink = albumPage?.albumArtistAlbumsLinkFragment?.let {
            ContentLink.AlbumArtistAlbum(
                    it.artist.title,
                    it.id,
                    rootParentType,
                    null
            )
        } ?: throw MiscUtils.createContentNotFoundError()

        // A missing link fragment and a missing albums connection end in the same not-found error,
        // so a caller cannot tell which one was absent.
        val result = albumPage?.artist?.albums?.albumPreviewConnectionFragment
                ?: throw MiscUtils.createContentNotFoundError()

        return AlbumTracksResult(
            artistAlbumLink,
            mapAlbumPreviews(result,
                rootParentType,
                artistAlbumLink
            )
        )
    }
}
