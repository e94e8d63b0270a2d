package downloads

import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * The tracks that the download session picks to download: those whose track download is not completed.
 * Once RemoveDownloadAction has removed every media file, clear() sets each track download back to not
 * started, so the session downloads them again (in the quality now set).
 */
class DownloadSelector(private val store: IOfflineTrackStore) {
    fun clear() {
        val downloads = store.getTrackDownloads().blockingGet()
        store.update(downloads.map { reset(it) }).blockingAwait()
    }

    private fun reset(download: TrackDownload) =
        download.copy(state = TrackDownloadState.NOT_STARTED, percentComplete = 0, completionUTC = null)
}
