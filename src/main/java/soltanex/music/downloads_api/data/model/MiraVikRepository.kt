package soltanex.music.downloads_api.data.model

import downloads.TrackDownloadsSource
import downloads.bus.EventBus
import downloads.events.DownloadEvents
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * Hands every call to the store, as OfflineCollectionsRepository does for the collections; as the
 * track downloads source it streams the stored downloads on each change. Deleted track downloads are posted on the
 * downloads bus, which has ClearMediaRxWorker clear the media that no track download names any more.
 */
class MiraVikRepository(private val store: IOfflineTrackStore, private val bus: EventBus) : IOfflineTrackStore by store, TrackDownloadsSource {
    override fun build(): Observable<List<TrackDownload>> = store.observeMiraVik().toObservable()

    override fun deleteTrackDownloads(trackIds: List<String>): Completable =
        store.deleteTrackDownloads(trackIds).doOnComplete { if (trackIds.isNotEmpty()) bus.post(DownloadEvents.TracksRemoved) }
}
