/*
 * Combines downloaded track ids, favourite tracks and playback state into the rows of a track
 * list. Rows start with an optional title. Play and shuffle buttons follow when favourites are
 * known and non-empty. Then come one TrackListItem per favourite once both optional inputs are
 * present, or a single BlankListItem while either is absent.
 */
package tracklist

import app.collections.CollectionUtils
import app.favourites.FavouriteTrackPreview
import app.listitem.ListItem
import app.listitem.ListItem.BlankListItem
import app.listitem.ListItem.LargeTitleItem
import app.listitem.ListItem.PlayCollectionButtonsListItem
import app.listitem.ListItem.TrackListItem
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.Function3
import java.util.Optional
import playback.CurrentTrackState
import tracks.TrackListInputs
import tracks.TrackListResult

class TrackListCombiner(
    val inputs: TrackListInputs,
    val parent: TrackListLoader,
) : Function3<Optional<Set<String>>, Optional<List<FavouriteTrackPreview>>, CurrentTrackState, TrackListResult> {

    override fun apply(
        downloadedTrackIdsSet: Optional<Set<String>>,
        favoriteTracks: Optional<List<FavouriteTrackPreview>>,
        currentTrackState: CurrentTrackState,
    ): TrackListResult {
        val listItems = mutableListOf<ListItem>()
        val resolvedData = downloadedTrackIdsSet.isPresent && favoriteTracks.isPresent

        if (!inputs.hideTitle) {
            listItems.add(
                LargeTitleItem(
                    text = parent.resources.getString(R.string.MyMusicTracksTitle),
                    shownInGrid = false
                )
            )
        }

        if (favoriteTracks.orElse(emptyList()).isNotEmpty()) {
            // Buttons still appear when no downloads are known, but disabled; an absent id set
            // counts as no downloads.
            val hasDownloads = downloadedTrackIdsSet.orElse(emptySet()).isNotEmpty()
            listItems.add(
                PlayCollectionButtonsListItem(
                    playAction = inputs.playAction,
                    shuffleAction = inputs.shuffleAction,
                    isEnabled = hasDownloads
                )
            )
        }

        return if (resolvedData) {
            var index = 0
            val downloadedTrackIds = downloadedTrackIdsSet.get()
            // index counts only mapped favourites, so internalIndex is the 0-based position among
            // tracks: the first track gets 0 even after the title and buttons.
            val trackListItems = favoriteTracks.get().map { track ->
                TrackListItem(
                    track = track.track,
                    internalIndex = index++,
                    currentTrackState = currentTrackState,
                    clickAction = inputs.clickAction,
                    isAvailable = downloadedTrackIds.contains(track.track.trackId)
                )
            }

            listItems.addAll(trackListItems)

            TrackListResult(
                listItems = listItems,
                downloadedChartIds = downloadedTrackIdsSet.get()
            )
        } else {
            // downloadedChartIds is empty because the id set may not be present yet.
            listItems.add(BlankListItem)

            TrackListResult(
                listItems = listItems,
                downloadedChartIds = emptySet()
            )
        }
    }
}
