/*
 * Derives the Boolean stream of an ActiveFlowSource from transfer-state changes, building a fresh
 * inner pipeline for each distinct state. For Failed, that pipeline filters playback results down
 * to Success and feeds them, with a SwitchMapper, to the inner operators; switchMap disposes it as
 * soon as a newer state arrives.
 */
package app.downloads.stop


import cast.state.TransferState
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import player.control.PlaybackStateUseCase
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.core.Observable

class SuspendedSwitchSource(
    val source: SuspendedSource,
    val consumer: SuspendedConsumer,
    val stopSource: PlaybackStateUseCase,
) : ActiveFlowSource {
    override fun build(): io.reactivex.rxjava3.core.Observable<out Boolean> {
        // Without distinctUntilChanged, a repeated Failed would tear down and rebuild the playback
        // subscription.
        val result = source
            .build()
            .distinctUntilChanged()
            // Only the Failed state follows the playback state; any other state yields an empty stream.
            .switchMap { suspended ->
                if (suspended is TransferState.Failed) {
                    val stop = stopSource.build()
                    val successes = ObservableFilter(stop, EqualsPredicate)
                    val successSource = l0_2(successes)
                    val mapper = SwitchMapper(this)
                    io.reactivex.rxjava3.internal.operators.observable.s_2(successSource, mapper)
                } else {
                    Observable.empty()
                }
            }
        return result
    }
}
