/*
 * Turns a Boolean trigger into timestamps: the track-info stream is debounced by 10 ms and handed,
 * together with a TimestampMapper, to s_2.
 */
package app.playback3

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.s_2
import java.util.concurrent.TimeUnit
import timing.DoubleFormatter

class DelayedTimestampMapper(val owner: PlaybackSettingsCoordinator) :
  Function<Any, Observable<DoubleFormatter>> {
  override fun apply(triggered: Any): Observable<DoubleFormatter> {
    triggered as Boolean
    val trackBoundary = owner.trackInfoBuilder.build()
    // Of items arriving less than 10 ms apart, only the last of the burst passes.
    val delayedTrigger = trackBoundary.debounce(10L, TimeUnit.MILLISECONDS)
    val timestampMapper = TimestampMapper(owner)
    val timestamp = s_2(delayedTrigger, timestampMapper)
    return timestamp
  }
}
