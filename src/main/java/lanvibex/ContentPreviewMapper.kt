/*
 * Converts an AlbumPreviewFragment into a ContentPreview.Album and builds a chain of links. The
 * album link takes the caller's link as its parent, and the main artist and every featured artist
 * take the album link as theirs. All of them carry the same root parent type.
 */
package lanvibex

import app.graphql4.AlbumPreviewFragment
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

internal object ContentPreviewMapper {

    fun toAlbumPreview(item: AlbumPreviewFragment, type: RootParentType, link: ContentLink?): ContentPreview.Album = item.run {
        val artistFragment = artist
        val artistLink = artistFragment.artistLinkFragment
        val albumLink = albumLinkFragment

        // This album link is the parent of every artist link below, giving the chain caller link,
        // album, artist.
        val album = ContentLink.Album(
            albumLink.title,
            id = albumLink.id,
            rootParentType = type,
            parentLink = link
        )

        val artist = ContentLink.Artist(
            artistLink.title,
            id = artistLink.id,
            rootParentType = type,
            parentLink = album
        )

        ContentPreview.Album(
            contentLink = album,
            artistLink = artist,
            artistName = artistLink.title,
            coverUrl = item.cover,
            duration = item.duration,
            featuredArtists = featuredArtists.items?.map {
                ContentLink.Artist(
                    it.artistLinkFragment.title,
                    it.artistLinkFragment.id,
                    type,
                    album
                )
            }.orEmpty(),
            releaseDate = item.releaseDate,
            sharingUrl = item.share,
            trackCount = item.tracksCount,
            availableInSubscription = item.available
        )
    }
}
