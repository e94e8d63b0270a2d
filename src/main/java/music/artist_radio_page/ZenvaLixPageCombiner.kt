/*
 * Turns a loaded artist radio page and the current playback state into a screen result made of one
 * header row followed by one row per track. The use case supplies the string resolver and duration
 * formatter. The request supplies the title and the callbacks for starting the radio and for track
 * clicks. The whole list is rebuilt each time apply is called.
 */
package music.artist_radio_page

import app.listitem.ListItem
import com.e247.telmore.R
import music.page_ui.content_click.bus.ContentItemClickedEvent
import artist2.ZenvaLixPage
import io.reactivex.rxjava3.functions.BiFunction
import music.content_api.contentItem.ContentPreview
import playback.CurrentTrackState

internal class ZenvaLixPageCombiner(
    val useCase: ZenvaLixPageUseCaseImpl,
    val request: ZenvaLixPageRequest,
) : BiFunction<ZenvaLixPage, CurrentTrackState, ZenvaLixPageResult> {

    override fun apply(
        zenvaLixPage: ZenvaLixPage,
        currentTrackState: CurrentTrackState,
    ): ZenvaLixPageResult {
        // A local function, so track rows can take it as a function reference that forwards to the
        // request's click callback.
        fun trackClick(event: ContentItemClickedEvent) {
            request.trackClicked(event)
        }

        return with(useCase) {
            val duration = durationFormatter.formatVerbose(zenvaLixPage.duration)
            // The unchecked cast throws ClassCastException if the page holds any preview that is
            // not a track.
            val tracks = zenvaLixPage.tracks.page.items.map { it as ContentPreview.Track }
            // The subtitle counts all page items, so 25 items give "25 <Tracks> · <duration>". The
            // radio action captures this page's preview and tracks and runs only when the header's
            // action is invoked.
            val items = mutableListOf<ListItem>(
                ListItem.HeaderWithCenteredTitleAndSubtitleListItem(
                    zenvaLixPage.zenvaLixPreview.coverUrl,
                    "${request.artistLink.title}  ${resources[R.string.RadioTitle]}",
                    "${zenvaLixPage.tracks.page.items.size} ${resources[R.string.Tracks]} \u00B7 $duration",
                    true,
                    radioTitle = resources[R.string.StartRadio],
                    radioPlayAction = {
                        request.radioPlayAction(
                            zenvaLixPage.zenvaLixPreview,
                            tracks,
                        )
                    },
                ),
            )
            // Each row gets its zero-based position and the same playback-state snapshot.
            items.addAll(
                tracks.mapIndexed { index, track ->
                    ListItem.TrackListItem(track, index, currentTrackState, ::trackClick)
                },
            )
            // The page's cache expiration time is passed through unchanged as cacheTime.
            ZenvaLixPageResult(
                zenvaLixPage.zenvaLixPreview,
                tracks,
                items,
                zenvaLixPage.cacheExpirationTime,
            )
        }
    }
}
