/*
 * Wraps a track list in an EndlessPlayTracksResponse whose breadcrumb holds only the ENDLESS_PLAY
 * root type. PlaybackSessionMapper applies it after saveTrack when the presence flag is off.
 * Unlike WeldaVikResponseMapper, it sets no title.
 */
package weldavik.queue

import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

object EmptyWeldaVikMapper : Function<List<ContentPreview.Track>, EndlessPlayTracksResponse> {

  @Throws(java.lang.Exception::class)
  override fun apply(tracks: List<ContentPreview.Track>): EndlessPlayTracksResponse {
    val navigationBreadCrumb = AnalyticsNavigationBreadCrumb(null, null, null, null, null, null, RootParentType.ENDLESS_PLAY)
    return EndlessPlayTracksResponse(tracks, navigationBreadCrumb)
  }
}
