package music.playlist_page

import io.reactivex.rxjava3.internal.operators.single.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import playlistmodel.TrackSortOrder

interface PlaylistTracksSource {
    /**
     * Sort order comes before the page cursor here, the reverse of
     * PlaylistWithCursorSource.loadPlaylistPage.
     */
    fun loadPlaylistTracks(link: ContentLink.Playlist, trackSortOrder: TrackSortOrder, pageCursor: String): q_2<ContentCollectionPage>
}
