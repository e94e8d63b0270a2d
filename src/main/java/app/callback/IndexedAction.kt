/*
 * Binds a preview and its index to a loader so the pair can run later as a no-argument callback.
 */
package app.callback

import app.notifications.feed2.NotificationPreviewLoader
import notifications.model.NotificationPreview

class IndexedAction(
    private val block: NotificationPreviewLoader,
    private val target: NotificationPreview,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        this.block.invoke(this.target, this.index)
    }
}
