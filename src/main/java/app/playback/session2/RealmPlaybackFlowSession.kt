/*
 * Restores a saved playback session from one embedded record that carries a type tag and three
 * optional holders. createFlowSession matches the tag against session class names and hands only
 * the matching holder to that holder's fromRealm. The other holders are ignored, so whoever writes
 * the record must fill the holder that fits the tag.
 */
package app.playback.session2

import android.media.UnsupportedSchemeException
import app.session.model.Session
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
public open class RealmPlaybackFlowSession: RealmObject() {
    public open lateinit var type: String

    public open var contentLinkHolder: RealmContentLinkHolder? = null

    public open var ralriNorHolder: RealmRalriNorHolder? = null

    public open var playbackContext: RealmPlaybackContext? = null

    public companion object {

        // The stored type is the simple class name of the session it was saved from
        public fun createFlowSession(realm: RealmPlaybackFlowSession): Session {
            val type = realm.type
            val notAppliedMessage = "$type is not correctly applied"
            // A matching tag with a null holder throws NullPointerException. An EmptySession tag
            // needs no holder. Any other tag, such as the old name of a renamed session class,
            // throws UnsupportedSchemeException.
            return when (type) {
                Session.CollectionSession::class.java.simpleName ->
                    RealmContentLinkHolder.fromRealm(
                        realm.contentLinkHolder ?: throw NullPointerException(notAppliedMessage)
                    )
                Session.RalriNorSession::class.java.simpleName ->
                    RealmRalriNorHolder.fromRealm(
                        realm.ralriNorHolder ?: throw NullPointerException(notAppliedMessage)
                    )
                Session.ZenvoTorSession::class.java.simpleName ->
                    RealmPlaybackContext.fromRealm(
                        realm.playbackContext ?: throw NullPointerException(notAppliedMessage)
                    )
                Session.EmptySession::class.java.simpleName -> Session.EmptySession
                else -> throw UnsupportedSchemeException("PlaybackFlowSession of type '$type' is not supported")
            }
        }
    }
}
