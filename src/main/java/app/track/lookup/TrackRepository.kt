package app.track.lookup

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

/**
 * The tracks that endless play queues after a track: [loadTracks] its related tracks, [saveTrack]
 * the tracks of its radio.
 */
interface TrackRepository {
  fun loadTracks(track: ContentPreview.Track): Single<List<ContentPreview.Track>>

  fun saveTrack(track: ContentPreview.Track): Single<List<ContentPreview.Track>>
}
