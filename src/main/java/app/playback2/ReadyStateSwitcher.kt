/*
 * While the switcher's latest ready result is Success or Loading, this follows the pipeline's
 * hasNoDuration flag and emits true each time the flag becomes false. Every ready result
 * resubscribes, which resets distinctUntilChanged, so a pipeline that already has a duration emits
 * true again.
 */
package app.playback2

import app.playback.progress.ProgressPipelineApi
import app.result.Result
import io.reactivex.rxjava3.core.Observable
import player.control.PlaybackStateSwitcher

class ReadyStateSwitcher(
    val stateSource: PlaybackStateSwitcher,
    val itemProvider: ProgressPipelineApi
) : BooleanSource2 {

    override fun build(): Observable<out Boolean> {
        val stateSource = stateSource.build()
        // Other results are removed before switchMap, so they leave the current watch running.
        val filterReadyEvents = stateSource
            .filter(ReadyEventFilter)

        return filterReadyEvents
            .switchMap { state ->
                if ((state is Result.Success) || (state is Result.Loading)) {
                    itemProvider.observeProgress()
                        .map(ValueExtractor)
                        .distinctUntilChanged()
                        .flatMapMaybe(BooleanToMaybe)
                } else {
                    Observable.empty<Boolean>()
                }
            }
    }
}
