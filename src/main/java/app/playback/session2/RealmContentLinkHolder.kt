/*
 * Turns a stored embedded content-link holder into a collection session. Companion fromRealm
 * converts the embedded container and wraps it in Session.CollectionSession. It throws
 * IllegalArgumentException when that conversion yields null instead of a container.
 */
package app.playback.session2

import app.session.model.Session
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import music.content_api.db.contentlink.EmbeddedRealmContentLinkContainer

@RealmClass(embedded = true)
public open class RealmContentLinkHolder: RealmObject() {
    public open lateinit var contentLink: EmbeddedRealmContentLinkContainer

    public companion object {
        public fun fromRealm(realm: RealmContentLinkHolder): Session.CollectionSession =
            Session.CollectionSession(
                EmbeddedRealmContentLinkContainer.fromRealm(realm.contentLink)
                    ?: throw IllegalArgumentException("No contentLink in RealmCollectionSession?")
            )
    }
}
