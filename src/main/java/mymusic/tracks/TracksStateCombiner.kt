/*
 * Builds the tracks page list from the player state and the favourite previews. The list holds an
 * optional title, then optional play and shuffle buttons, then one row per track.
 */
package mymusic.tracks

import app.favourites.FavouriteTrackPreview
import app.filter.FilterState
import app.listitem.ListItem
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.BiFunction
import mytracks.MyTracksPageItemsRequest
import mytracks.MyTracksPageItemsResult
import playerstate.CurrentTrackState

class TracksStateCombiner(
    val filter: FilterState,
    val repository: TracksRepository,
    val feature: MyTracksPageItemsRequest
) : BiFunction<CurrentTrackState, List<FavouriteTrackPreview>, MyTracksPageItemsResult> {
    override fun apply(
        currentTrackState: CurrentTrackState,
        trackItems: List<FavouriteTrackPreview>
    ): MyTracksPageItemsResult {
        val tracks = trackItems.map { preview -> preview.track }
        val items = mutableListOf<ListItem>()
        // The large title appears only with NoFilter; any other filter state leaves it out.
        if (filter is FilterState.NoFilter) {
            items.add(
                ListItem.LargeTitleItem(
                    repository.settings.getString(R.string.MyMusicTracksTitle),
                    false
                )
            )
        }
        // The buttons appear only when there is at least one track. Their lambdas call the
        // request's actions on click, not now.
        if (tracks.isNotEmpty()) {
            items.add(
                ListItem.PlayCollectionButtonsListItem(
                    { feature.playAction() },
                    { feature.shuffleAction() },
                    true
                )
            )
        }
        val clickEvent = feature.clickAction
        // The index counts positions within tracks only, so it starts at 0 even after the title
        // and buttons. For example, no filter and two tracks give title, buttons, track 0, track
        // 1; a filter with no tracks gives an empty list.
        val trackItemsGroupItems = tracks.mapIndexed { index, track ->
            ListItem.TrackListItem(
                track,
                index,
                currentTrackState,
                clickEvent,
                true
            )
        }
        items.addAll(trackItemsGroupItems)
        return MyTracksPageItemsResult(items, tracks)
    }
}
