/*
 * When invoked, subscribes two chains. In the first, the ReadySignal stream passes through l0_2
 * and h0_2 and is flat-mapped by DelayedTimestampMapper into timestamps that
 * PlaybackNotificationLogger logs. In the second, the EmptyCheckSource stream goes with
 * GaplessEnabledMapper to q_2.
 */
package app.playback3

import app.rx.subscribeCompletable
import app.rx.subscribeObservable
import io.reactivex.rxjava3.internal.operators.observable.h0_2
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.q_2
import io.reactivex.rxjava3.internal.operators.mixed.SingleFlatMapObservable

class SleepTimerStarter(val owner: PlaybackSettingsCoordinator) : () -> Unit {
  override fun invoke() {

    val playbackStateSource = owner.scrobbleBuilder.build()
    val clearedSignal = l0_2(playbackStateSource)
    val listener = h0_2(clearedSignal)
    val timeBasedMapper = DelayedTimestampMapper(owner)
    val timestampLogger = SingleFlatMapObservable(listener, timeBasedMapper)
    timestampLogger.subscribeObservable(PlaybackNotificationLogger)

    val emptyCheck = owner.serviceStatusBuilder.build()
    val gaplessMapper = GaplessEnabledMapper(owner)
    // GaplessEnabledMapper runs the PlayCurrentTrackAction completable only for true values.
    q_2(emptyCheck, gaplessMapper).subscribeCompletable()
  }
}
