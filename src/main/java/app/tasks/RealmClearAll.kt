package app.tasks

import app.model.ArtistPreviewRealm
import io.realm.Realm

/**
 * Deletes every stored favourite artist inside the write transaction that runs it. The index is
 * kept as the caller passes it; it chooses nothing here.
 */
class RealmClearAll(private val index: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.delete(ArtistPreviewRealm::class.java)
    }
}
