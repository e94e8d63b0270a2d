package offline.downloads

import app.downloads.offline.StopDownloadSessionAction
import io.reactivex.rxjava3.core.Completable
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Stores the collection, then restarts the download session so that its tracks are fetched. */
class InsertCollectionAction(
    private val repository: IOfflineCollectionsRepository,
    private val stopDownloadSession: StopDownloadSessionAction,
) : CollectionStore {
    override fun map(input: DownloadableCollection): Completable = repository.insert(input).doOnComplete { refresh() }

    override fun refresh() = stopDownloadSession.run()
}
