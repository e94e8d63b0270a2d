/*
 * Forwards each accepted PlaybackAction to PlaybackActionFlow.emit as is, without filtering or
 * deduplication.
 */
package app.source2

import music.player.state.PlaybackAction
import music.player.state.PlaybackActionFlow

internal class ResultSinkImpl(
    private val target: PlaybackActionFlow,
) : ResultSink {

    override fun accept(param: PlaybackAction) {
        target.emit(param)
    }
}
