/*
 * Click handler that passes each received ClickEvent unchanged to the wrapped ObjectWrapper
 * through emit.
 */
package app.playqueue

import app.wrappers.ClickEvent
import app.wrappers.ObjectWrapper

class ClickEventForwarder(
    private val clickEventHandler: ObjectWrapper
) : ClickEventHandler {
    override fun accept(item: ClickEvent) {
        clickEventHandler.emit(item)
    }
}
