package music.playlist_page

import io.reactivex.rxjava3.internal.operators.single.n_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import playlistmodel.TrackSortOrder

interface PlaylistWithCursorSource {
    /**
     * The page type is nullable, so callers must handle a missing page.
     */
    fun loadPlaylistPage(link: ContentLink.Playlist, pageCursor: String, trackSortOrder: TrackSortOrder): n_2<ContentCollectionPage?>
}
