/*
 * Reads a shuffle mode, rewrites the queue to match, then emits that mode once the rewrite
 * completes.
 */
package app.shuffle.settings

import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant.Shuffle.Mode

internal class ShuffleModeSingle (
    @JvmField val modeFlow: ShuffleModeFlow,
    private val queueFactory: ShuffleCompletableFactory,
    private val offFactory: ShuffleTracksCompletableFactory,
) : ShuffleModeSingleFactory {

    /**
     * fromCallable defers modeFlow.get until subscription. OFF uses the track-filter factory,
     * HEAVY and LIGHT both merge lanes, and a rewrite error replaces the emission.
     */
    override fun build(): Single<Mode> = Single
        .fromCallable(modeFlow::get)
        .flatMap { mode ->
            when (mode) {
                Mode.OFF -> offFactory.build()
                Mode.HEAVY -> queueFactory.build()
                Mode.LIGHT -> queueFactory.build()
            }.andThen(Single.just(mode))
        }
}
