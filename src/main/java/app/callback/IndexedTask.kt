/*
 * Captures a preview and index with a handler and forwards both to it when invoked with no
 * arguments.
 */
package app.callback

import app.notifications.feed2.NotificationPreviewHandler
import notifications.model.NotificationPreview

class IndexedTask(
    private val block: NotificationPreviewHandler,
    private val target: NotificationPreview,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        block.invoke(target, index)
    }
}
