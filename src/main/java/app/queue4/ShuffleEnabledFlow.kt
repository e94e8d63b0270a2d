package app.queue4

import app.playqueue.QueueDrop
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Observable
import music.queue.playqueue.EnableShuffleFlag
import music.queue.playqueue.QueueTracksSourceType
import music.settings_api.data.SettingsConstant

/**
 * Maps every queue drop event to a boolean flag, resolved against the current queue source
 * by a [QueueTransitionHandler].
 */
class ShuffleEnabledFlow(
  val queueProvider: QueueProvider,
  val queueSource: QueueTracksSourceType,
  val shuffleFlag: EnableShuffleFlag,
  val shuffleMode: SettingValueSource<SettingsConstant.Shuffle.Mode>,
  val queueDropHandler: QueueDrop
) : FlagProvider {

  override fun build(): Observable<out Boolean> {
    // switchMapSingle drops a pending resolution when a newer drop arrives, so only the latest
    // drop's flag is emitted. The queue source is re-read for each drop.
    return queueProvider.build()
      .switchMapSingle { queueDrop -> queueSource.build().flatMap(QueueTransitionHandler(this, queueDrop)) }
  }
}
