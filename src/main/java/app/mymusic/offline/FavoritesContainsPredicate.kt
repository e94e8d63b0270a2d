/*
 * Reports whether the offline collections list contains the favourites collection.
 * FavoriteTracksSectionSource uses this flag to gate its section.
 */
package app.mymusic.offline

import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadableCollection

object FavoritesContainsPredicate :
        Function<List<DownloadableCollection>, Boolean> {
    override fun apply(it: List<DownloadableCollection>): Boolean {
        return it.contains(DownloadableCollection.FavoritesDownloadableCollection)
    }
}
