/*
 * Passes a context menu request for the current playlist to addToLibraryUseCase, and does nothing
 * when no playlist is set.
 */
package app.playlist.page

import content.contextmenu.ContentContextMenu

internal class ContextMenuClickHandler(
    private val viewModel: PlaylistPageViewModel,
) : () -> Unit {
    override fun invoke() {
        val playlist = viewModel.currentPlaylist
        if (playlist != null) {
            val request = ContentContextMenu(playlist)
            viewModel.addToLibraryUseCase.accept(request)
        }
    }
}
