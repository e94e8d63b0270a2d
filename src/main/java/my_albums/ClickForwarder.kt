/*
 * Passes each content item click event straight to the view model's onContentItemClicked handler.
 */
package my_albums

import music.page_ui.content_click.bus.ContentItemClickedEvent

class ClickForwarder(private val viewModel: MyAlbumsViewModel) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(event: ContentItemClickedEvent) {
        viewModel.onContentItemClicked(event)
    }
}
