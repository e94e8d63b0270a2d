/*
 * Stores a RootParentType in Realm as its enum name and restores it with valueOf, which throws
 * IllegalArgumentException for a name the enum lacks.
 */
package music.content_api.db

import io.realm.RealmObject

import music.content_api.contentItem.RootParentType

open class EmbeddedRealmRootParentType() : RealmObject() {
    open lateinit var type: String

    companion object {
        internal const val CLASS_NAME = "EmbeddedRealmRootParentType"
        fun fromRealm(realmRootParentType: EmbeddedRealmRootParentType): RootParentType = RootParentType.valueOf(realmRootParentType.type)

        fun toRealm(rootParentType: RootParentType): EmbeddedRealmRootParentType = EmbeddedRealmRootParentType().apply {
            type = rootParentType.name
        }

    }
}
