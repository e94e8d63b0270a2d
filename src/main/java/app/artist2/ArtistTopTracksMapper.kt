/*
 * Builds a playable artist from an ArtistPlayQuery response: an artist preview for the header,
 * plus the artist's tracks converted one by one to track previews. ArtistTopTracksSource applies
 * it inside a SingleMap, so exceptions thrown here become errors of that Single.
 */
package app.artist2

import j9.MiscUtils.Companion.createContentNotFoundError
import app.errorstate.ErrorCode
import app.graphql.checkErrors
import app.graphql3.ArtistPlayQuery
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import trackpreview.toTrackPreview
import app.graphql2.QueryResponse

class ArtistTopTracksMapper(
    private val artistLink: ContentLink.Artist
) : io.reactivex.rxjava3.functions.Function<QueryResponse<*>, ContentPlayable.Artist> {

    override fun apply(response: QueryResponse<*>): ContentPlayable.Artist {
        response.checkErrors()
        val catalog = (response.c as ArtistPlayQuery.Data?)?.catalog
        val artistPreview = catalog?.artist?.artistPlayFragment?.artistPreviewFragment
        // A missing preview fragment leads to the not-found error. The tracks are checked only
        // after this.
        if (artistPreview != null) {
            return ContentPlayable.Artist(
                preview = ContentPreview.Artist(
                    coverUrl = artistPreview.cover,
                    contentLink = ContentLink.Artist(
                        title = artistPreview.artistLinkFragment.title,
                        id = artistPreview.artistLinkFragment.id,
                        rootParentType = artistLink.rootParentType,
                        parentLink = artistLink.parentLink
                    ),
                    sharingUrl = artistPreview.share
                ),
                tracks = (catalog?.artist?.artistPlayFragment?.tracks
                    ?: error("popularTracks data missing")).trackPreviewConnectionFragment.items?.map {
                    // Each track uses the input artistLink as its parent, with null as the third
                    // argument.
                    it.trackPreviewFragment.toTrackPreview(artistLink.rootParentType, artistLink, null)
                } ?: emptyList()
            )
        }
        throw createContentNotFoundError()
    }
}
