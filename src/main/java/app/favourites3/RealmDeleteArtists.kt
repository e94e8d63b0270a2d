package app.favourites3

import app.model.ArtistPreviewRealm
import io.realm.Realm

/**
 * Deletes the stored artists with these ids inside the write transaction that runs it. The index
 * is kept as the caller passes it; it chooses nothing here.
 */
class RealmDeleteArtists(private val artistIds: List<String>, private val index: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(ArtistPreviewRealm::class.java).g("id", artistIds.toTypedArray()).e().deleteAllFromRealm()
    }
}
