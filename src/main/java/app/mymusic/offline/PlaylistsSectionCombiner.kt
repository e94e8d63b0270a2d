/*
 * Builds the downloaded-playlists horizontal scroller from the sorted playlists and the player
 * state, or returns empty when there are no playlists.
 */
package app.mymusic.offline

import com.e247.telmore.R
import io.reactivex.rxjava3.functions.BiFunction
import java.util.Optional
import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview
import playback.CurrentTrackState
import requests.DownloadPageRequest
import requests.FavoritesRequestType

/**
 * t supplies the page id and the item click action; owner supplies the title string and, through
 * PlaylistsShowAllFunction, the navigator.
 */
class PlaylistsSectionCombiner(
    private val t: DownloadPageRequest,
    private val owner: PlaylistsSectionSource
) :
        BiFunction<List<ContentPreview.MyPlaylist>, CurrentTrackState, Optional<ListItem.HorizontalScroller>> {
    override fun apply(
        playlists: List<ContentPreview.MyPlaylist>,
        currentTrackState: CurrentTrackState
    ): Optional<ListItem.HorizontalScroller> {
        // At most 20 items are shown, so 35 sorted playlists display the first 20. Show-all opens
        // the full playlists deep link.
        return if (playlists.isEmpty()) Optional.empty() else {
            Optional.of(
                ListItem.HorizontalScroller(
                    horizontalScrollerIdentifier = FavoritesRequestType.PLAYLISTS,
                    title = owner.stringResources.getString(R.string.DownloadPagePlaylistTitle),
                    contentItems = playlists.take(20),
                    currentTrackState = currentTrackState,
                    ixnoFenPageId = t.pageId,
                    showAllAction = PlaylistsShowAllFunction(owner),
                    contentClickAction = t.contentClickAction
                )
            )
        }
    }
}
