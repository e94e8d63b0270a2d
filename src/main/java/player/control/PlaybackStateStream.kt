/*
 * Produces a Single Result from the PlaybackStateUseCase stream by passing that stream through
 * l0_2 and then h0_2.
 */
package player.control

import app.result.Result
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2

class PlaybackStateStream(
    private val playbackStateSource: PlaybackStateUseCase
) : PlaybackStateSource {
    override fun build(): Single<Result> {
        return h0_2(l0_2(playbackStateSource.build()))
    }
}
