package music.queue.playqueue

import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Single
import music.settings_api.data.SettingsConstant

/**
 * shuffleEnabled is read first; its value then selects how the snapshot maps to an index.
 */
class QueueIndexSource(
  val queueTracks: QueueTracksSourceType,
  val queueActions: PlayQueueTrackMover,
  val shuffleEnabled: ShuffleEnabledSource,
  val repeatMode: SettingValueSource<SettingsConstant.Repeat.Mode>
) : QueueIndexSourceType {

  /**
   * The snapshot is loaded only after the flag has been emitted.
   */
  override fun build(): Single<Int> =
      shuffleEnabled
          .build()
          .flatMap { shuffle ->
            queueTracks
                .build()
                .flatMap(UpcomingIndexMapper(shuffle, this))
          }
}
