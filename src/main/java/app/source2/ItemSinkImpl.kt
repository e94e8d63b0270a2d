/*
 * Forwards each accepted QueueAction to QueueActionFlow.emit, without filtering or deduplication.
 */
package app.source2

import music.player.state.QueueAction
import music.player.state.QueueActionFlow

internal class ItemSinkImpl(
    private val target: QueueActionFlow,
) : ItemSink {

    override fun accept(param: QueueAction) {
        target.emit(param)
    }
}
