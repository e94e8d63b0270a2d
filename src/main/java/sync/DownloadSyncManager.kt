package sync

import app.rx.subscribeCompletable
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * Starts the downloads over once their files are gone (the storage they were kept in is lost):
 * every track in the queue goes back to not started, so the next session fetches it again.
 */
class DownloadSyncManager(private val trackStore: IOfflineTrackStore) {
    fun reset() {
        trackStore.getTrackDownloads()
            .flatMapCompletable { downloads ->
                trackStore.update(downloads.map { it.copy(percentComplete = 0, completionUTC = null, state = TrackDownloadState.NOT_STARTED) })
            }
            .subscribeCompletable()
    }
}
