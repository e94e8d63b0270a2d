package favourites

import io.reactivex.rxjava3.core.Single

/** Adds content to, and removes it from, the user's favourites; each call tells whether it took. */
interface FavouriteRepository {
    fun addTrack(id: String): Single<Boolean>
    fun addAlbum(id: String): Single<Boolean>
    fun addPlaylist(id: String): Single<Boolean>
    fun addArtist(id: String): Single<Boolean>
    fun removeTrack(id: String): Single<Boolean>
    fun removeAlbum(id: String): Single<Boolean>
    fun removePlaylist(id: String): Single<Boolean>
    fun removeArtist(id: String): Single<Boolean>
}
