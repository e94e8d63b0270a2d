/*
 * Adds items by forwarding the playlist id and the list, null included, unchanged to
 * PlaylistRepository2.addItems and returning its Single.
 */
package app.library.favourites

import io.reactivex.rxjava3.core.Single
import app.playlist.data2.PlaylistRepository2

class PlaylistItemsRepositoryImpl(
    private val musicApi: PlaylistRepository2
) : PlaylistItemsRepository {

    override fun addItems(id: String, list: ArrayList<*>?): Single<*> {
        return musicApi.addItems(id, list)
    }
}
