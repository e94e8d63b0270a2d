/*
 * Reads the current playback progress from one of two sources chosen by a Boolean check. build
 * first resolves the Boolean supplier as a Single, then reads progress from historyBuilder on true
 * and from contextBuilder on false. An error from the check ends the Single without reading either
 * source.
 */
package app.playback.progress

import app.downloads.stop.BooleanSupplier as Maybe2PlaybackProgressUseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import javax.inject.Inject
import playback3.PlaybackProgress
import app.playback2.PageSourceTyped as PlaybackProgressUseCase
import playback.bridge.ValueSupplier as Single2PlaybackProgressUseCase
import app.rx.asSingle

class SessionBuilder @Inject constructor(
    private val trackBuilder: Maybe2PlaybackProgressUseCase,
    private val contextBuilder: PlaybackProgressUseCase,
    private val historyBuilder: Single2PlaybackProgressUseCase,
) : ProgressSource {
    override fun build(): Single<PlaybackProgress> {
        return trackBuilder.asSingle()
            .flatMap(object :
                Function<Boolean, Single<PlaybackProgress>> {
                override fun apply(it: Boolean): Single<PlaybackProgress> {
                    return if (it) historyBuilder.asSingle()
                    else contextBuilder.build()
                }
            })
    }
}
