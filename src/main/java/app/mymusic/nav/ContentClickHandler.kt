/*
 * Sends a clicked content item as a detail request through the view model's contentClickUseCase,
 * tagged with a Recently Added copy of its breadcrumb.
 */
package app.mymusic.nav

import app.events.analyticsNavigationBreadCrumb
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import app.disposable.addTo
import app.rx.subscribeOnMainThread

internal class ContentClickHandler(private val viewModel: MyMusicPageViewModel) :
    Function1<ContentItemClickedEvent, Unit> {

    override fun invoke(event: ContentItemClickedEvent) {
        // Errors are silently dropped, and the subscription joins compositeDisposable so onCleared
        // cancels it.
        viewModel
            .contentClickUseCase
            .execute(
                ContentItemDetailRequest(
                    event,
                    viewModel.withRecentlyAddedTitle(viewModel.analyticsNavigationBreadCrumb),
                    null
                )
            )
            .subscribeOnMainThread(onError = SilentErrorHandler)
            .addTo(viewModel.compositeDisposable)
    }
}
