/*
 * Builds the offline playlists stream and turns it into a Single with k_2. It then maps the result
 * with a PlaylistItemsMapper that places each playlist under the given source id.
 */
package androidauto

import browser.BrowserItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.observable.k_2
import offline.downloads.PlaylistsSource as OfflinePlaylistsSource

class PlaylistsLoader(
    val source: OfflinePlaylistsSource,
    val mapper: PlaylistTracksSource
) : PlaylistsSource {

    override fun map(sourceId: String): Single<List<BrowserItem>> {
        val observable = source.build()
        return k_2(observable).map(PlaylistItemsMapper(this, sourceId))
    }
}
