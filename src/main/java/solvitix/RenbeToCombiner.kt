/*
 * Combines one page of the service's data with the current track state into a page result: a
 * header item followed by one TrackListItem per track. RenbeToInteractorImpl passes it to
 * combineLatest, so apply runs again whenever either the page or the track state emits.
 */
package solvitix

import app.listitem.ListItem
import app.renbeto.model.RenbeToPageRequest
import app.renbeto.model.RenbeToPageResult
import com.e247.telmore.R
import io.reactivex.rxjava3.functions.BiFunction
import music.content_api.contentItem.ContentPreview
import playerstate.CurrentTrackState
import trackrequests.RenbeToPage

class RenbeToCombiner(
    val interactor: RenbeToInteractorImpl,
    val request: RenbeToPageRequest
) : BiFunction<RenbeToPage, CurrentTrackState, RenbeToPageResult> {

    override fun apply(renbeToPage: RenbeToPage, currentTrackState: CurrentTrackState): RenbeToPageResult {
        val totalDuration = interactor.labelFormatter.formatVerbose(renbeToPage.duration)

        // Every page item is cast to a track; any other item type throws ClassCastException.
        val tracks = renbeToPage.tracks.page.items.map {
            it as ContentPreview.Track
        }

        // With 12 tracks, a resolved "Tracks" string and a formatted duration of "45 min", the
        // subtitle reads "12 Tracks · 45 min"; the title joins the link title and the radio title
        // with two spaces.
        val renbeToPageItems = arrayListOf<ListItem>(
            ListItem.HeaderWithCenteredTitleAndSubtitleListItem(
                imageURL = renbeToPage.renbeToPreview.coverUrl,
                title = "${request.trackLink.title}  ${interactor.resources.resolve(R.string.RadioTitle)}",
                subTitle = "${tracks.size} ${interactor.resources.resolve(R.string.Tracks)} · $totalDuration",
                isRound = false,
                radioTitle = interactor.resources.resolve(R.string.StartRadio),
                radioPlayAction = StartRadioAction(request, tracks)
            )
        )

        // internalIndex counts from 0 within tracks, while the header takes list position 0. Each
        // item gets its own TrackClickAction, but all of them share the same full track list.
        renbeToPageItems.addAll(
            tracks.mapIndexed { index, track ->
                ListItem.TrackListItem(
                    track = track,
                    internalIndex = index,
                    currentTrackState = currentTrackState,
                    clickAction = TrackClickAction(request, tracks)
                )
            }
        )

        // The page's cache expiration time is converted to Double for the result.
        return RenbeToPageResult(
            trackPreview = renbeToPage.renbeToPreview,
            pageItems = renbeToPageItems,
            cacheTime = renbeToPage.cacheExpirationTime.toDouble(),
            tracks = tracks
        )
    }
}
