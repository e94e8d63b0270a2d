package imagesync

import io.reactivex.rxjava3.core.Observable
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The urls of the downloaded tracks' covers that are not saved yet, again on every change. */
class ImageComponentBuilder(private val store: IOfflineTrackStore) {
    fun build(): Observable<List<String>> = store.observeCoverUrlsNotDownloaded().toObservable()
}
