/*
 * Runs the track, album and artist syncs together with Single.zip and merges their three
 * SyncResult values into one. Single.zip fails as a whole if any source emits an error, so only
 * errors carried inside a SyncResult reach the merge.
 */
package app.sync

import logging.ErrorLogger
import app.sync.model.SyncResult
import io.reactivex.rxjava3.core.Single

class CombinedChangeSource(
  val albums: StatusSupplier,
  val tracks: TrackSyncSource,
  val artists: MyMusicStatusSource
): ChangeSyncSource {
  override fun build(): Single<SyncResult> {
    // The order tracks, albums, artists must match the parameter order of CombineFunction.apply.
    return Single.zip(tracks.build(), albums.build(), artists.build(), CombineFunction)
  }

  object CombineFunction: io.reactivex.rxjava3.functions.Function3<SyncResult, SyncResult, SyncResult, SyncResult> {
    override fun apply(
      trackChange: SyncResult,
      albumsChange: SyncResult,
      artistChange: SyncResult
    ): SyncResult {
      // Items are concatenated as artist, then album, then track: artists [a], albums [b] and
      // tracks [c] give [a, b, c].
      val combinedChanges = artistChange.items + (albumsChange.items + trackChange.items)
      val trackError = trackChange.error
      val albumsError = albumsChange.error
      val artistError = artistChange.error
      // The first non-null of track, album and artist errors is returned, but every non-null one
      // is logged below. If track and album both failed, only the track error is returned.
      val combinedError = trackError ?: albumsError ?: artistError
      if (trackError != null) ErrorLogger.log(IllegalStateException("myTrackChange error: $trackError"))
      if (albumsError != null) ErrorLogger.log(IllegalStateException("myAlbumsChange error: $albumsError"))
      if (artistError != null) ErrorLogger.log(IllegalStateException("myArtistChange error: $artistError"))
      return SyncResult(combinedChanges, combinedError)
    }

  }
}
