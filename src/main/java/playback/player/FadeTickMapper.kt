package playback.player

import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class FadeTickMapper(
    private val controller: PlayerController,
    private val startTime: Long,
    private val durationMs: Double,
    private val finished: Ref.BooleanRef
) : Function<Long, q_2<Double>> {
    /**
     * Each tick builds a new FadeProgressAction, but all share startTime and the flag.
     */
    override fun apply(t: Long): q_2<Double> = controller.stream
        .deferSingle(FadeProgressAction(startTime, durationMs, finished, controller))
}
