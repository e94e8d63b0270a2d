/*
 * Forwards each context-menu item to the presenter's publishQueueContextMenuActionClickedUseCase,
 * which is internal so this handler can reach it.
 */
package app.queue.ui

import contextmenu.model.ContextMenuItem

internal class ContextMenuClickHandler(
    private val owner: QueueContextMenuPresenter,
) : (ContextMenuItem) -> Unit {

    override fun invoke(
        it: ContextMenuItem,
    ) {
        owner.publishQueueContextMenuActionClickedUseCase.accept(
            item = it
        )
    }
}
