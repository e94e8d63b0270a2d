package my_albums

import contentclickbus.ContentItemClickedEvent

/**
 * Handed to the page request so item clicks reach the view model's click handler.
 */
class ClickForwarder(private val viewModel: MyAlbumsViewModel) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(event: ContentItemClickedEvent) {
        viewModel.click(event)
    }
}
