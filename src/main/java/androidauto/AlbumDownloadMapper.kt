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
     * singleOrError fails unless observe emits exactly one value; the downloaded ids are then used
     * to filter that album's tracks.
     */
    override fun apply(t: Set<String>): Single<List<BrowserItem>> {
        return owner.albumSource.map(parentId)
            .singleOrError()
            .map(DownloadedAlbumsMapper(owner, parentId, t))
    }
}
