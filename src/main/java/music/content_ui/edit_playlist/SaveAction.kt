/*
 * When invoked, sends a new SortBottomSheetEvent through the view model's actionDispatcher.
 */
package music.content_ui.edit_playlist

import content.contextmenu.SortBottomSheetEvent

class SaveAction(
    private val viewModel: EditPlaylistViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.actionDispatcher.accept(
            SortBottomSheetEvent()
        )
    }
}
