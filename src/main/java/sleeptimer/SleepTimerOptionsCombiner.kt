/*
 * Builds the sleep timer option list from the latest timer status, selected mode, remaining-time
 * text and playback session. The list opens with a header and the OFF, fifteen, thirty and
 * forty-five minute options. An end-of-current-track option follows unless the session is a
 * ZenvoTorSession. The custom option, an edit entry and the stop-dance option close the list.
 * Every option shares the request's onClickOption and takes its title from the provider's
 * labelFormatter.
 */
package sleeptimer

import app.session.model.Session
import app.timer.SleepTimerMode
import app.timer.TimerStatus
import io.reactivex.rxjava3.functions.Function4
import nl.galtedex.SleepTimerItem
import nl.galtedex.SleepTimerOptionsRequest

class SleepTimerOptionsCombiner<T1, T2, T3, T4, R>(
	val handler: SleepTimerOptionsProvider,
	val timerOptions: SleepTimerOptionsRequest
) : Function4<Any, Any, Any, Any, List<SleepTimerItem>> {
	override fun apply(t1: Any, t2: Any, t3: Any, t4: Any): List<SleepTimerItem> {
		val state = t1 as TimerStatus
		val selectedOption = t2 as SleepTimerMode
		val remainingTime = t3 as String
		val playbackSession = t4 as Session

		fun createOption(
			sleepTimerMode: SleepTimerMode,
			options: SleepTimerOptionsRequest,
			selectedOption: SleepTimerMode,
			remainingTime: String
		): SleepTimerItem.SleepTimerOption {
			// Only the custom option swaps its subtext: while CUSTOM_SLEEPTIMER is selected it
			// shows remainingTime, otherwise the SleepTimerCustomMinutesHeadline string. Every
			// other mode shows remainingTime whether or not it is selected.
			return if (sleepTimerMode == SleepTimerMode.CUSTOM_SLEEPTIMER) {
				val text = if (sleepTimerMode == selectedOption) remainingTime else
					handler.stringProvider.resolve(com.e247.telmore.R.string.SleepTimerCustomMinutesHeadline)

				SleepTimerItem.SleepTimerOption(
					thisOption = sleepTimerMode,
					onClick = options.onClickOption,
					title = handler.labelFormatter.labelFor(sleepTimerMode),
					selectedOption = selectedOption,
					subtextString = text
				)
			} else
				SleepTimerItem.SleepTimerOption(
					thisOption = sleepTimerMode,
					onClick = options.onClickOption,
					title = handler.labelFormatter.labelFor(sleepTimerMode),
					selectedOption = selectedOption,
					subtextString = remainingTime
				)
		}

		// The header reports paused when a mode other than OFF is selected while the status is
		// TimerStatus.Idle. For example, FIFTEEN_MINUTES with Idle gives true, and OFF with Idle
		// gives false.
		val sleepTimerOptions = listOf(
			SleepTimerItem.SleepTimerHeader(
				isSleepTimerPaused = selectedOption != SleepTimerMode.OFF &&
					state is TimerStatus.Idle, isInStopDanceMode = selectedOption == SleepTimerMode.STOPDANCE
			),
			createOption(
				sleepTimerMode = SleepTimerMode.OFF,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = remainingTime
			),
			createOption(
				sleepTimerMode = SleepTimerMode.FIFTEEN_MINUTES,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = remainingTime
			),
			createOption(
				sleepTimerMode = SleepTimerMode.THIRTY_MINUTES,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = remainingTime
			),
			createOption(
				sleepTimerMode = SleepTimerMode.FORTYFIVE_MINUTES,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = remainingTime
			)
		)

		// A ZenvoTorSession gets an empty list here, so the result has 8 entries instead of 9 (5
		// leading, 1 end-of-track, 3 trailing).
		val experimentalEOCOption = if (playbackSession !is Session.ZenvoTorSession) listOf(
			createOption(
				sleepTimerMode = SleepTimerMode.END_OF_CURRENT_TRACK,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = remainingTime
			)
		) else emptyList()

		// STOPDANCE receives the resolved SleepTimerStopDanceSubText as its remainingTime, so its
		// subtext is that fixed string whatever the timer state. EditSleepTimer carries the
		// request's startEditAction.
		val editTimerOptions = listOf(
			createOption(
				sleepTimerMode = SleepTimerMode.CUSTOM_SLEEPTIMER,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = remainingTime
			),
			SleepTimerItem.EditSleepTimer(onClick = timerOptions.startEditAction),
			createOption(
				sleepTimerMode = SleepTimerMode.STOPDANCE,
				options = timerOptions,
				selectedOption = selectedOption,
				remainingTime = handler.stringProvider.resolve(com.e247.telmore.R.string.SleepTimerStopDanceSubText)
			)
		)

		// Flattening keeps group order, so each entry after the end-of-track slot moves up one
		// position when that slot is absent.
		return listOf(
			sleepTimerOptions,
			experimentalEOCOption,
			editTimerOptions
		).flatten()
	}
}
