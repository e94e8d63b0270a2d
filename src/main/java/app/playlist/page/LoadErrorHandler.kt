/*
 * On a playlist load failure, clears the track list, passes the error to trackPageViewError and
 * publishes error info built with a reload action, marked as not retryable.
 */
package app.playlist.page

internal class LoadErrorHandler(
    private val viewModel: PlaylistPageViewModel,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.tracksLiveData.value = emptyList()
        viewModel.trackPageViewError(error)
        viewModel.playlistInfoLiveData.value = viewModel.playlistInfoMapper.create(
            throwable = error,
            retryAction = ReloadPlaylistAction(viewModel),
            canRetry = false,
            disposables = viewModel.loadDisposables
        )
    }
}
