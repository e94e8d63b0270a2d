package offline.downloads

import app.core.function.SingleMapper
import io.reactivex.rxjava3.core.Single
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest

/**
 * Adds a playlist page to the downloads or removes it; emits whether it was present before.
 */
interface DownloadToggleCommand : SingleMapper<DownloadPageForOfflineRequest, Boolean> {
    fun toggleDownload(download: Any): Single<*>

    @Suppress("UNCHECKED_CAST")
    override fun map(input: DownloadPageForOfflineRequest): Single<Boolean> = toggleDownload(input) as Single<Boolean>
}
