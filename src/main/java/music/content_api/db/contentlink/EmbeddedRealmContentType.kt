/*
 * Persists a ContentType enum in Realm by its constant name and reads it back, returning null
 * instead of throwing when the stored name matches no constant.
 */
package music.content_api.db.contentlink

import android.media.UnsupportedSchemeException
import content.ContentType
import io.realm.RealmObject
import logging.logErrorWithFallback

open class EmbeddedRealmContentType : RealmObject() {
    companion object {
        fun toRealm(contentType: ContentType): EmbeddedRealmContentType {
            val realmContentType = EmbeddedRealmContentType()
            realmContentType.type = contentType.name
            return realmContentType
        }


        fun fromRealm(realmRootParentType: EmbeddedRealmContentType): ContentType? {
            val type = realmRootParentType.type
            return try {
                // Any stored text that is not a constant name makes valueOf throw, and the error
                // is then logged and null is returned.
                ContentType.valueOf(type)
            } catch (illegalArgumentException: IllegalArgumentException) {
                logErrorWithFallback(UnsupportedSchemeException("ContentLink of type '${type}' is not supported"), null)
                null
            }
        }

    }

    open lateinit var type: String
}
