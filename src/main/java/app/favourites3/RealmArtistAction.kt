package app.favourites3

import io.reactivex.rxjava3.functions.Action
import io.realm.Realm

/**
 * Closes the Realm that an artist stream kept open, once the stream ends. The index is kept as the
 * caller passes it; it chooses nothing here.
 */
class RealmArtistAction(
    private val repository: RealmFavouriteArtistRepository,
    private val realm: Realm,
    private val index: Int,
) : Action {
    override fun run() {
        realm.close()
    }
}
