/*
 * Takes each playlist collection's favourite playlist preview, drops collections that have none,
 * and keeps their order. The untyped result is later cast by MyPlaylistsSorter.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadableCollection

object FavoritePlaylistPreviewMapper :
        Function<List<DownloadableCollection.PlaylistsDownloadableCollection>, List<*>> {
    override fun apply(allCollections: List<DownloadableCollection.PlaylistsDownloadableCollection>): List<*> {
        return allCollections.map { it.favoritePlaylistPreview }.filterNotNull()
    }
}
