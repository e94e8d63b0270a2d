/*
 * For every interval tick, whose value is ignored, hands controller.stream.deferSingle a new
 * FadeProgressAction sharing this fade's start time, duration and finished flag.
 */
package playback.player

import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.Single

class FadeTickMapper(
    private val controller: PlayerController,
    private val startTime: Long,
    private val durationMs: Double,
    private val finished: Ref.BooleanRef
) : Function<Long, Single<Double>> {
    override fun apply(t: Long): Single<Double> = controller.stream
        .deferSingle(FadeProgressAction(startTime, durationMs, finished, controller))
}
