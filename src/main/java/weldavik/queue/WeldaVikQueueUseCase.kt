/*
 * Produces the endless-play response for a queue track. With offline mode ON it returns an empty
 * track list with an ENDLESS_PLAY-only breadcrumb and reads no source. Otherwise it gets the
 * current session from queueRepository and lets PlaybackSessionMapper pick the source.
 * PlaybackSessionMapper and WeldaVikResponseMapper read this class's public fields.
 */
package weldavik.queue

import app.track.lookup.TrackRepository
import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import app.sync3.PresenceFlagGetter
import music.mix_radio.RalriNorSource
import app.settings.usecase.SettingValueSource
import radio.tracks.usecase.SingleUseCase
import strings.StringResolver

class WeldaVikQueueUseCase(
    val weldaVikRepository: TrackRepository,
    val preferences: PresenceFlagGetter,
    val offlineModeSetting: SettingValueSource<SettingsConstant.OfflineMode.Mode>,
    val queueRepository: SingleUseCase,
    val weldaVikService: RalriNorSource,
    val analyticsTracker: StringResolver
) : WeldaVikUseCase {

  override fun map(input: QueueTrack): Single<EndlessPlayTracksResponse> {
    // Only the ON mode takes this path; every other mode value goes to the session lookup.
    return if (offlineModeSetting.get(SettingsConstant.OfflineMode) == SettingsConstant.OfflineMode.Mode.ON) {
      Single.just(
          EndlessPlayTracksResponse(
              emptyList(),
              AnalyticsNavigationBreadCrumb(null, null, null, null, null, null, RootParentType.ENDLESS_PLAY)
          )
      )
    } else {
      // A session type without endless-play support makes this Single fail with
      // IllegalStateException.
      queueRepository.build()
          .flatMap(PlaybackSessionMapper(this, input))
    }
  }

}
