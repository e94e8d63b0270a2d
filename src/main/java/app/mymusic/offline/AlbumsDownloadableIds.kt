/*
 * Collects the album ids of every album-type downloadable collection into a set; other collection
 * kinds are dropped and repeated ids collapse to one entry.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadableCollection

object AlbumsDownloadableIds : Function<List<DownloadableCollection>, Set<*>> {
    override fun  apply(allCollections: List<DownloadableCollection>): Set<*> {
        return allCollections
            .filterIsInstance<DownloadableCollection.AlbumsDownloadableCollection>()
            .map { it.albumPreview.album.albumid }
            .toSet()
    }
}
