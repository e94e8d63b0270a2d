package lanvibex

import app.graphql4.AlbumPreviewFragment
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

internal object ContentPreviewMapper {

    /**
     * Every link built here shares the given root parent type.
     */
    fun toAlbumPreview(item: AlbumPreviewFragment, type: RootParentType, link: ContentLink?): ContentPreview.Album = item.run {
        val artistFragment = artist
        val artistLink = artistFragment.artistLinkFragment
        val albumLink = albumLinkFragment

        // The links form a chain: the artist's parent is this album, whose parent is the passed
        // link. A null link leaves the album without a parent.
        val album = ContentLink.Album(
            albumLink.albumTitle,
            id = albumLink.albumId,
            rootParentType = type,
            parent = link
        )

        val artist = ContentLink.Artist(
            artistLink.title,
            id = artistLink.id,
            rootParentType = type,
            parent = album
        )

        ContentPreview.Album(
            link = album,
            artist = artist,
            artistTitle = artistLink.title,
            cover = item.cover,
            duration = item.duration,
            artistsLinks = featuredArtists.items?.map {
                ContentLink.Artist(
                    artistLink.title,
                    artistLink.id,
                    type,
                    album
                )
            }.orEmpty(),
            releaseDate = item.releaseDate,
            share = item.share,
            tracksCount = item.tracksCount,
            available = item.available
        )
    }
}
