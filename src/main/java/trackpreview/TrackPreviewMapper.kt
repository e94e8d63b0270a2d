/*
 * Builds a ContentPreview.Track from a track preview fragment: first the track link, then album
 * and artist links whose parent is that track, all under the given root parent type. The top-level
 * extension offers the same mapping as a call on the fragment.
 */
package trackpreview

import app.graphql4.TrackPreviewFragment

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

/** The same mapping, as the favourites' and artist pages' mappers call it. */
fun TrackPreviewFragment.toTrackPreview(root: RootParentType, link: ContentLink?, cover: String?) =
    TrackPreviewMapper.toTrackPreview(this, root, link, cover)

internal object TrackPreviewMapper {

    fun toTrackPreview(
        trackPreview: TrackPreviewFragment,
        root: RootParentType,
        link: ContentLink?,
        cover: String?
    ): ContentPreview.Track {
        val data = trackPreview.trackWithoutAlbumPreviewFragment
        val item = data.trackLinkFragment

        val track = ContentLink.Track(
            item.title,
            item.id,
            item.album.id,
            root, link
        )
        // The album id comes from the track link, that is the fragment's album id, while the title
        // comes from the preview's album.
        val album = ContentLink.Album(trackPreview.album.title, track.albumId, root, track)
        val artist = ContentLink.Artist(
            data.artist.artistLinkFragment.title,
            data.artist.artistLinkFragment.id,
            root,
            track
        )
        // A non-null cover replaces the fragment's own; featured artists that are null or lack a
        // title are dropped, and a missing list becomes empty.
        return ContentPreview.Track(
            track,
            cover ?: trackPreview.cover,
            trackPreview.album.title,
            album,
            artist,
            data.artist.artistLinkFragment.title,
            data.duration,
            data.featuredArtists?.items?.mapNotNull { it?.artistLinkFragment?.title } ?: listOf(),
            data.playbackContext,
            data.genre,
            data.availableToStream,
            data.share
        )
    }
}
