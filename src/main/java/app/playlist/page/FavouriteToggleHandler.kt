/*
 * Sends a favourite change for the current playlist, tagged with the navigation breadcrumb, and
 * returns early when no playlist is set. A true value sends a removal request through
 * playbackController, and false sends an add request through playbackQueue. Each result is
 * subscribed on the main thread and added to the view model's disposables, so clearing them
 * cancels the subscriptions still pending.
 */
package app.playlist.page

import app.favourites2.AddContentItemToFavouriteRequest
import app.favourites2.RemoveContentItemFromFavouriteRequest
import app.disposable.addTo as addDisposable
import app.rx.subscribeSingleOnMainThread

internal class FavouriteToggleHandler(
    private val viewModel: PlaylistPageViewModel,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        val playlist = viewModel.currentPlaylist
        if (playlist == null) {
            return
        }
        val disposables = viewModel.disposables
        val crumb = viewModel.analyticsNavigationBreadCrumb
        // The flag selects removal when true and addition when false.
        if (value) {
            val request = RemoveContentItemFromFavouriteRequest(
                contentPreview = playlist,
                analyticsNavigationBreadCrumb = crumb,
            )
            viewModel.playbackController.map(request)
                .subscribeSingleOnMainThread(BooleanIgnorer)
                .addDisposable(disposables)
        } else {
            val request = AddContentItemToFavouriteRequest(
                contentPreview = playlist,
                analyticsNavigationBreadCrumb = crumb,
            )
            viewModel.playbackQueue.map(request)
                .subscribeSingleOnMainThread(NoOpBooleanCallback)
                .addDisposable(disposables)
        }
    }
}
