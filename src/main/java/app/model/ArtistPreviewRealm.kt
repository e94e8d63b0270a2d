/*
 * Realm-stored artist preview record. It converts to the domain ArtistPreview, both as an
 * extension function and as a plain function that takes the record.
 */
package app.model

import app.domain.ArtistPreview
import io.realm.RealmObject
import music.content_api.db.RealmArtistPreview

open class ArtistPreviewRealm : RealmObject() {
        open var id: String? = null
        open var createdDate: String? = null
        open lateinit var artist: RealmArtistPreview


        companion object {
            /**
             * The stored artist goes through RealmArtistPreview.fromRealm, and createdDate is
             * passed on as it is, possibly null.
             */
            fun ArtistPreviewRealm.toDomain(): ArtistPreview = ArtistPreview(
                RealmArtistPreview.fromRealm(this.artist),
                this.createdDate
            )

            /** The same conversion, in the form that the favourite artist mappers call. */
            @JvmName("toDomainOf")
            fun toDomain(artistPreview: ArtistPreviewRealm): ArtistPreview = artistPreview.toDomain()
        }
    }
