package app.preload2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import playback3.PlaybackProgress

// On every tick, subscribes anew to the crossfade progress source
class PlayerPipelineMapper(
    private val player: CrossfadePreloader
) : Function<Long, Single<PlaybackProgress>> {
    /**
     * The tick value is ignored; every tick builds a fresh source.
     */
    override fun apply(tick: Long): Single<PlaybackProgress> = player.run {
        progressSource.build()
    }
}
