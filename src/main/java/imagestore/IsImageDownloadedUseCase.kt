package imagestore

import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** Whether the cover at a url has been saved for offline use. */
class IsImageDownloadedUseCase(private val store: IOfflineTrackStore) {
    fun execute(url: String): Boolean = url in store.observeOfflineCoverUrls().blockingFirst(emptySet())
}
