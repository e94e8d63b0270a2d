package offline.downloads

import app.core.function.CompletableMapper
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Keeps a downloadable collection offline; refresh restarts the download session so that it picks up a change. */
interface CollectionStore : CompletableMapper<DownloadableCollection> {
    fun refresh()
}
