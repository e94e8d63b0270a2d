package app.trackpreview

import app.content.loader2.RenbeToLoader
import app.track.lookup.RelatedTrackRepository
import app.track.lookup.TrackRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/**
 * [TrackRepository] backed by a [RelatedTrackRepository] and a [RenbeToLoader].
 */
class RenbeToSource(
  private val previewSource: RelatedTrackRepository,
  private val radioSource: RenbeToLoader
) : TrackRepository {

  /**
   * Delegates to the related-track source only; the radio loader plays no part here.
   */
  override fun loadTracks(track: ContentPreview.Track): Single<List<ContentPreview.Track>> {
    return previewSource.loadRelated(track)
  }

  override fun saveTrack(track: ContentPreview.Track): Single<List<ContentPreview.Track>> {
    // The radio link copies the track's title, id and root parent type, and keeps the whole track
    // link as its parent.
    val radio = ContentPreview.RenbeTo(
      track.coverUrl,
      ContentLink.RenbeTo(
        title = track.contentLink.title,
        id = track.contentLink.id,
        rootParentType = track.contentLink.rootParentType,
        parentLink = track.contentLink
      )
    )
    return radioSource.loadRenbeTo(radio, true)
  }
}
