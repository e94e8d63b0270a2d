package app.queue4

import app.settings.usecase.SettingValueSource
import app.queue4.QueueDropMapper as QueueTransitionHandler
import io.reactivex.rxjava3.core.Observable
import app.playqueue.FlagAction as EnableShuffleFlag
import music.queue.playqueue.PlayQueueTrackMover as QueueDrop
import music.queue.playqueue.QueueTracksSourceType
import music.settings_api.data.SettingsConstant

/**
 * Maps every queue drop event to a boolean flag, resolved against the current queue source
 * by a [QueueTransitionHandler].
 */
class ShuffleEnabledFlow(
  val queueProvider: QueueProvider,
  val queueSource: QueueTracksSourceType,
  val queueRefresh: EnableShuffleFlag,
  val shuffleMode: SettingValueSource<SettingsConstant.Shuffle.Mode>,
  val queueRepository: QueueDrop
) : FlagProvider {

  override fun build(): Observable<out Boolean> {
    // switchMapMaybe drops a pending resolution when a newer drop arrives, so only the latest
    // drop's flag is emitted, and only for a drop that changed the queue. The queue source is
    // re-read for each drop.
    return queueProvider.build()
      .switchMapMaybe { queueDrop -> queueSource.build().flatMapMaybe(QueueTransitionHandler(this, queueDrop)) }
  }
}
