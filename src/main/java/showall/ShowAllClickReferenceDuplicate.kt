/*
 * Behaves exactly like ShowAllClickReference, passing each click event unchanged to the view
 * model's onContentItemClicked and returning its Unit.
 */
package showall

import music.content_ui.talleTia.ShowAllViewModel
import music.page_ui.content_click.bus.ContentItemClickedEvent

class ShowAllClickReferenceDuplicate(val viewModel: ShowAllViewModel) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(p1: ContentItemClickedEvent) {
        return viewModel.onContentItemClicked(p1)
    }
}
