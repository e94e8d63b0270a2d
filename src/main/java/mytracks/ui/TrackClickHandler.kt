/*
 * Handles a click on a track. It builds a detail request that carries the click event, the view
 * model's breadcrumb and a playable made from the whole current track list, then executes it
 * through the view model's navigation state.
 */
package mytracks.ui

import app.logging.ErrorLogger
import app.rx.subscribeAndForget
import io.reactivex.rxjava3.kotlin.addTo
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.content_api.contentItem.ContentPreview
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest

class TrackClickHandler(
    private val viewModel: MyTracksViewModel
) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(item: ContentItemClickedEvent) {
        // If tracks is null, logs an IllegalStateException and carries on with an empty list
        // instead of dropping the click.
        val tracks = viewModel.tracks.value ?: run {
            val exception = IllegalStateException("No tracks, but Auto track is clicked?")
            val details = emptyList<ContentPreview.Track>()
            ErrorLogger.log(exception, details)
            return@run details
        }
        val queueType = ContentPlayable.Track(tracks, null)
        val detailRequest = ContentItemDetailRequest(
            contentItemClickedEvent = item,
            analyticsNavigationBreadCrumb = viewModel.getAnalyticsNavigationBreadCrumb(),
            contentPlayable = queueType
        )
        // The subscription goes into the view model's disposables, so it is disposed in onCleared.
        viewModel.navigationState.execute(detailRequest)
            .subscribeAndForget()
            .addTo(viewModel.disposables)
    }
}
