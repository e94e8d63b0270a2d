/*
 * Retry action that reloads the playlist through the view model's loadPlaylist.
 */
package app.playlist.page

internal class ReloadPlaylistAction(
    private val viewModel: PlaylistPageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadPlaylist()
    }
}
