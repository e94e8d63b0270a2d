package offline.downloads

import app.core.function.SingleMapper
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest

/**
 * Adds an album page to the downloads or removes it; emits whether it was present before.
 */
interface ToggleDownloadUseCase : SingleMapper<DownloadPageForOfflineRequest, Boolean>
