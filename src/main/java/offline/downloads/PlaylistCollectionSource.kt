package offline.downloads

import io.reactivex.rxjava3.core.Observable
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** The downloaded playlists whose titles match a filter (all of them for a blank filter). */
interface PlaylistCollectionSource {
    fun observe(filter: String): Observable<List<DownloadableCollection.PlaylistsDownloadableCollection>>
}
