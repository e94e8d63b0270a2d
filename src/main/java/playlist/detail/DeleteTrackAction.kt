/*
 * Drops the last menu-clicked track from the pager's currently held page and republishes the page.
 * It copies the page list, removes the entry at the clicked item's position, and pushes the new
 * list into the same page subject. If nothing is clicked or the subject holds no value, nothing
 * happens. A missing page or an out-of-range position is logged as non-fatal and leaves the page
 * unchanged.
 */
package playlist.detail

import java.util.Optional
import logging.ErrorLogger

class DeleteTrackAction(
    private val viewModel: MyPlaylistDetailViewModel
) : () -> Unit {

    override fun invoke() {
        val clickedItem = viewModel.clickedItem ?: return

        viewModel.pager.pageSubject().value?.also { page ->
            if (!page.isPresent) {
                ErrorLogger.logNonFatal(NoSuchElementException("Deleting from a page that is not there"))
                return
            }

            val items = page.get().toMutableList()

            val index = clickedItem.position

            if (index in items.indices) {
                items.removeAt(index)
            } else {
                ErrorLogger.logNonFatal(ArrayIndexOutOfBoundsException("Deleting from a page out of index"))
                return
            }

            viewModel.pager.pageSubject().onNext(Optional.of(items.toList()))
        }
    }
}
