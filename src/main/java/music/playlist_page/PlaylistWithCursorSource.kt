package music.playlist_page

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import playlistmodel.TrackSortOrder

interface PlaylistWithCursorSource {
    /**
     * A null cursor asks for the first page, a null order for the tracks in their position.
     */
    fun loadPlaylistPage(link: ContentLink.Playlist, pageCursor: String?, trackSortOrder: TrackSortOrder?): Single<ContentCollectionPage>
}
