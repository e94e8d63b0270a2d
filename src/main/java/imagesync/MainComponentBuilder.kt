package imagesync

import io.reactivex.rxjava3.core.Observable
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** The urls of the downloaded tracks' covers that are saved, again on every change. */
class MainComponentBuilder(private val store: IOfflineTrackStore) {
    fun build(): Observable<Set<String>> = store.observeOfflineCoverUrls().toObservable()
}
