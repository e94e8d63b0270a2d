/*
 * Follows the latest boolean from BooleanFlowSource and mirrors one of two Result streams: the
 * PlaybackStateBuilder stream for true, the PlaybackStateUseCase stream for false.
 */
package player.control


import app.downloads.stop.BooleanFlowSource
import app.result.Result
import io.reactivex.rxjava3.core.Observable
import player.remote.PlaybackStateBuilder

class FlagSwitchedStream(
    private val flagSource: BooleanFlowSource,
    private val thenStream: PlaybackStateBuilder,
    private val elseStream: PlaybackStateUseCase
) : PlaybackStateSwitcher {
    override fun build(): Observable<Result> {
        return flagSource.build()
            .distinctUntilChanged()
            .switchMap {
                when (it) {
                    true -> thenStream.build()
                    false -> elseStream.build()
                }
            }
    }
}
