/*
 * Maps a Boolean trigger to a Single that emits a timestamp once the NotificationServiceStarter
 * completable completes.
 */
package app.playback3

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import timing.DoubleFormatter

class TimestampMapper(val owner: PlaybackSettingsCoordinator) :
  Function<Any, Single<DoubleFormatter>> {
  override fun apply(triggered: Any): Single<DoubleFormatter> {
    triggered as Boolean
    val timerTrigger = owner.sleepTimerBuilder.build()
    // The time is captured when apply runs, before the completable is subscribed or finishes.
    val timeOfTrigger = DoubleFormatter(System.currentTimeMillis().toDouble())
    val logEntry = timerTrigger.toSingleDefault(timeOfTrigger)
    return logEntry
  }
}
