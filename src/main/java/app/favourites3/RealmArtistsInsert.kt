package app.favourites3

import app.domain.ArtistPreview
import app.model.ArtistPreviewRealm
import io.realm.Realm
import music.content_api.db.RealmArtistPreview

/**
 * Stores the artists, each keyed by its artist id, inside the write transaction that runs it. The
 * index is kept as the caller passes it; it chooses nothing here.
 */
class RealmArtistsInsert(private val artists: List<ArtistPreview>, private val index: Int) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(artists.map { preview ->
            ArtistPreviewRealm().also {
                it.id = preview.artist.artistId
                it.artist = RealmArtistPreview.toRealm(preview.artist)
                it.createdDate = preview.createdDate
            }
        })
    }
}
