/*
 * Converts a fetched content page into an endless-play response that holds only the page's track
 * items. It reuses the breadcrumb of the queue track that triggered the fetch.
 */
package weldavik.queue

import endless.play.EndlessPlayTracksResponse
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import music.queue_api.playqueue.domain.model.QueueTrack

class TrackPreviewFilter(private val track: QueueTrack) : Function<ContentCollectionPage, EndlessPlayTracksResponse> {

  override fun apply(page: ContentCollectionPage): EndlessPlayTracksResponse {
    // Items of other kinds are dropped, so a page of [track, other, track] yields two tracks.
    val tracks = page.page.items.filterIsInstance<ContentPreview.Track>()
    return EndlessPlayTracksResponse(tracks, track.navigationBreadCrumb)
  }
}
