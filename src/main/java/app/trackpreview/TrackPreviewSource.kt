package app.trackpreview

import app.network.ContentSourceCallable
import app.network.HttpClient
import operation.toSingle
import app.graphql3.WeldaVikQuery
import app.track.lookup.RelatedTrackRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/**
 * Loads related track previews for a track.
 */
class TrackPreviewSource(
  internal val api: HttpClient
) : RelatedTrackRepository {

  /**
   * The query is keyed by the track's content link id; response errors or missing data fail the
   * Single through WeldaVikMapper.
   */
  override fun loadRelated(track: ContentPreview.Track): Single<List<ContentPreview.Track>> {
    return WeldaVikQuery(track.contentLink.id)
      .let { ContentSourceCallable(api, it) }
      .toSingle()
      .map(WeldaVikMapper)
  }
}
