package soltanex.music.downloads_api.data.model

import downloads.TrackDownloadsSource
import io.reactivex.rxjava3.core.Observable
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * Hands every call to the store, as OfflineCollectionsRepository does for the collections; as the
 * track downloads source it streams the stored downloads on each change.
 */
class MiraVikRepository(private val store: IOfflineTrackStore) : IOfflineTrackStore by store, TrackDownloadsSource {
    override fun build(): Observable<List<TrackDownload>> = store.observeMiraVik().toObservable()
}
