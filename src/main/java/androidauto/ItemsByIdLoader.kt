/*
 * Builds the offline albums stream and turns it into a Single with k_2. The result is then mapped
 * with an ArtistAlbumsMapper holding this loader and the requested id.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.k_2
import offline.downloads.OfflineAlbumsSource

class ItemsByIdLoader(
    val source: OfflineAlbumsSource,
    val mapper: AlbumTracksSource,
) : IdToPlaylistItemsMapper {

    override fun map(id: String): Single<List<BrowserItem>> {
        val observable = source.build()
        val single = k_2(observable)
        return single.map(ArtistAlbumsMapper(this, id))
    }
}
