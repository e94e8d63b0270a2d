/*
 * Supplies the store's completed offline track ids, turning the store's stream into an RxJava
 * Observable on each build call.
 */
package offline.downloads

import soltanex.music.downloads_api.data.store.IOfflineTrackStore

class CompletedTrackIdsProvider(
    private val repository: IOfflineTrackStore
): CompletedTrackIdsSource {
    override fun build() = repository.observeCompletedOfflineTrackIds().toObservable()
}
