package app.track.lookup

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/** The back end's tracks related to a track. */
interface RelatedTrackRepository {
  fun loadRelated(track: ContentPreview.Track): Single<List<ContentPreview.Track>>
}
