/*
 * Function object that forwards each click event to ShowAllViewModel.onContentItemClicked and
 * passes its Unit result straight back.
 */
package showall

import music.content_ui.talleTia.ShowAllViewModel
import music.page_ui.content_click.bus.ContentItemClickedEvent

class ShowAllClickReference(val viewModel: ShowAllViewModel) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(p1: ContentItemClickedEvent) {
        return viewModel.onContentItemClicked(p1)
    }
}
