/*
 * Supplies the sleep timer option list as an Observable. It emits a fresh list whenever any of
 * four sources emits, once each source has emitted at least once. SleepTimerOptionsCombiner builds
 * each list and reads strings and labels through this instance.
 */
package sleeptimer

import app.strings.StringResolver
import app.sleeptimer.state.NowPlayingController
import app.sleeptimer.state.NowPlayingRepository
import app.sleeptimer.state.NowPlayingState
import io.reactivex.rxjava3.core.Observable
import radio.tracks.usecase.ObservableUseCase
import nl.galtedex.SleepTimerItem
import nl.galtedex.SleepTimerLabelProvider
import nl.galtedex.SleepTimerOptionsRequest

class SleepTimerOptionsProvider(
	val stateProvider: NowPlayingState,
	val actionProvider: NowPlayingController,
	val labelFormatter: SleepTimerLabelProvider,
	val timeFormatter: NowPlayingRepository,
	val eventTracker: ObservableUseCase,
	val stringProvider: StringResolver
) : SleepTimerOptionsSource {

	/**
	 * Source order matters: the combiner casts the values in this order, so timeFormatter must
	 * emit TimerStatus, stateProvider SleepTimerMode, actionProvider String and eventTracker
	 * Session, or ClassCastException follows.
	 */
	override fun map(timerOptions: SleepTimerOptionsRequest): Observable<List<SleepTimerItem>> =
		Observable.combineLatest(
			timeFormatter.build(),
			stateProvider.build(),
			actionProvider.build(),
			eventTracker.build(),
			SleepTimerOptionsCombiner<Any, Any, Any, Any, Any>(this, timerOptions)
		)
}
