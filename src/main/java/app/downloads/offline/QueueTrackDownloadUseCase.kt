/*
 * Maps a track download to a Completable that queues it.
 */
package app.downloads.offline

import app.core.function.CompletableMapper
import soltanex.music.downloads_api.data.model.TrackDownload

interface QueueTrackDownloadUseCase : CompletableMapper<TrackDownload> {
}
