/*
 * Turns an Optional current track into a Completable. That Completable sends an
 * AppEvent.ClickSleepTimer through the use case's analyticsTracker. The event carries the selected
 * mode's name, the track and the custom minutes, and the minutes are sent even when the mode is
 * not the custom one.
 */
package sleeptimer

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

import logging.ErrorLogger.log
import extensions.toCompletableWithArg
import app.events.AppEvent
import app.timer.SleepTimerMode
import music.content_api.contentItem.ContentPreview
import music.settings_api.data.SettingsConstant

import java.util.Optional

class SleepTimerMixpanelFunction<T, R>(
	val repository: SleepTimerActionUseCase,
	val selectedOption: SleepTimerMode,
	val customMinutes: SettingsConstant.SleepTimerCustomMinutes.CustomMinutes
) : Function<Optional<*>, Completable> {

	/**
	 * An empty Optional is logged rather than thrown, and Completable.complete() is returned in place of the event.
	 */
	override fun apply(optionalCurrentTrack: Optional<*>): Completable =
		if (optionalCurrentTrack.isPresent) {
			// The cast assumes the present value is a ContentPreview.Track. Any other type throws
			// ClassCastException, which RxJava's flatMapCompletable in SleepTimerStopMapper
			// reports as an error.
			val currentTrack = optionalCurrentTrack.get() as ContentPreview.Track
			repository.analyticsTracker.toCompletableWithArg(
				AppEvent.ClickSleepTimer(
					selectedOption.name,
					currentTrack,
					customMinutes.minutes
				)
			)
		} else {
			log(NullPointerException("No current track when trying to do sleep timer mixpanel event"))
			Completable.complete()
		}
}
