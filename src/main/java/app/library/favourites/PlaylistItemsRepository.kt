/*
 * Contract for adding an untyped, nullable list of items to a playlist by id.
 */
package app.library.favourites

import io.reactivex.rxjava3.core.Single

interface PlaylistItemsRepository {
    fun addItems(id: String, list: ArrayList<*>?): Single<*>
}
