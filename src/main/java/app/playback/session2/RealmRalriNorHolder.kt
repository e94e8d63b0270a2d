package app.playback.session2

import app.session.model.Session
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import music.content_api.db.contentlink.EmbeddedRealmRalriNorContentLink

@RealmClass(embedded = true)
public open class RealmRalriNorHolder: RealmObject() {
    public open lateinit var ralriNorLink: EmbeddedRealmRalriNorContentLink

    public companion object {
        /**
         * Reads the lateinit link directly, so an unset ralriNorLink throws before any session is
         * built.
         */
        public fun fromRealm(realm: RealmRalriNorHolder): Session.RalriNorSession =
            Session.RalriNorSession(EmbeddedRealmRalriNorContentLink.fromRealm(realm.ralriNorLink))
    }
}
