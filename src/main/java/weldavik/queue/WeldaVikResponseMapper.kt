/*
 * Wraps loaded tracks in an endless-play response with an ENDLESS_PLAY root type. The breadcrumb's
 * first field is the localized WeldaVik settings title, resolved through the use case's string
 * resolver. PlaybackSessionMapper applies it to tracks loaded for collection sessions when the
 * presence flag is on.
 */
package weldavik.queue

import com.e247.telmore.R
import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

class WeldaVikResponseMapper(
    private val useCase: WeldaVikQueueUseCase
) : Function<List<ContentPreview.Track>, EndlessPlayTracksResponse> {

  @Throws(java.lang.Exception::class)
  override fun apply(tracks: List<ContentPreview.Track>): EndlessPlayTracksResponse {
    return EndlessPlayTracksResponse(
        tracks,
        AnalyticsNavigationBreadCrumb(
            useCase.analyticsTracker.getString(R.string.SettingsWeldaVikTitle),
            null, null, null, null, null,
            RootParentType.ENDLESS_PLAY
        )
    )
  }
}
