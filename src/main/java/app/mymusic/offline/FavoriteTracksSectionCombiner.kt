/*
 * Builds the favourite-songs horizontal scroller from the downloaded track ids, the sorted
 * favourites and the playback state. It returns empty while the ids are unknown, when either input
 * is empty, or when no favourite is downloaded. Otherwise it shows at most 20 downloaded
 * favourites in the favourites' order.
 */
package app.mymusic.offline

import com.e247.telmore.R
import app.favourites.FavouriteTrackPreview
import io.reactivex.rxjava3.functions.Function3
import java.util.Optional
import app.listitem.ListItem
import playback.CurrentTrackState
import requests.DownloadPageRequest
import requests.FavoritesRequestType

class FavoriteTracksSectionCombiner(
    private val owner: FavoriteTracksSectionSource,
    private val sectionSpec: DownloadPageRequest
) :
        Function3<Optional<Set<String>>, List<FavouriteTrackPreview>, CurrentTrackState, Optional<ListItem.HorizontalScroller>> {
    override fun apply(
        completedTracksSetOptional: Optional<Set<String>>,
        favoriteTracks: List<FavouriteTrackPreview>,
        currentTrackState: CurrentTrackState
    ): Optional<ListItem.HorizontalScroller> {
        // An absent Optional is the placeholder that FavoriteTracksSectionSource emits before the
        // completed ids have loaded.
        return if (!completedTracksSetOptional.isPresent) {
            Optional.empty()
        } else {
            val completedTracksSet = completedTracksSetOptional.get()
            if (completedTracksSet.isEmpty() || favoriteTracks.isEmpty()) {
                Optional.empty()
            } else {
                // Matching is by trackId. For example, 30 favourites with 25 downloaded yield the
                // first 20 downloaded ones in list order, so the incoming sort decides which of
                // them appear.
                val completedFavoriteTracks =
                        favoriteTracks.filter { completedTracksSet.contains(it.track.trackId) }
                        .take(20)
                        .map { it.track }
                if (completedFavoriteTracks.isEmpty()) Optional.empty() else {
                    // Show-all passes this request's breadcrumb to the owner's tracks listener,
                    // and item clicks use the request's own click action.
                    Optional.of(
                        ListItem.HorizontalScroller(
                            horizontalScrollerIdentifier = FavoritesRequestType.FAVORITE_SONGS,
                            title = owner.stringResources.getString(R.string.MyMusicTracksTitle),
                            contentItems = completedFavoriteTracks,
                            currentTrackState = currentTrackState,
                            ixnoFenPageId = sectionSpec.pageId,
                            showAllAction = TracksBreadcrumbClickAction(owner, sectionSpec),
                            contentClickAction = sectionSpec.contentClickAction
                        )
                    )
                }
            }
        }
    }
}
