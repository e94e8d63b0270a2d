package androidauto

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import browser.BrowserItem

class AlbumDownloadMapper(
    val owner: AlbumTracksSource,
    val parentId: String
) :
    Function<Set<String>, Single<List<BrowserItem>>> {
    /**
     * The album as stored now (the first value of its live stream); the downloaded ids are then
     * used to filter that album's tracks.
     */
    override fun apply(t: Set<String>): Single<List<BrowserItem>> {
        return owner.albumSource.map(parentId)
            .firstOrError()
            .map(DownloadedAlbumsMapper(owner, parentId, t))
    }
}
