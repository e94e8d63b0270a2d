/*
 * Stores a ContentType as its enum constant name and gets it back by looking that name up, so
 * renaming a constant stops earlier stored rows from mapping to any type.
 */
package music.content_api.db.contentlink

import android.media.UnsupportedSchemeException
import content.ContentType
import io.realm.RealmObject
import logging.ErrorLogger

open class RealmContentType : RealmObject() {
    open lateinit var type: String

    companion object {
        fun toRealm(contentType: ContentType): RealmContentType = RealmContentType().apply {
            type = contentType.name
        }

        // Unknown type names are reported and mapped to null.
        fun fromRealm(realmRootParentType: RealmContentType): ContentType? {
            val typeName = realmRootParentType.type
            return try {
                // valueOf matches only the exact, case-sensitive constant name and throws
                // IllegalArgumentException for any other string.
                ContentType.valueOf(typeName)
            } catch (e: IllegalArgumentException) {
                ErrorLogger.log(
                    UnsupportedSchemeException(
                        "ContentLink of type '$typeName' is not supported"
                    ),
                    null
                )
                null
            }
        }
    }
}
