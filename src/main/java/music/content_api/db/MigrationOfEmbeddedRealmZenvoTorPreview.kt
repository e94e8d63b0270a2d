/*
 * Realm object that wraps one reference to an EmbeddedRealmZenvoTorPreview. Unlike the other
 * classes here, its CLASS_NAME is public.
 */
package music.content_api.db

import io.realm.RealmObject

open class MigrationOfEmbeddedRealmZenvoTorPreview() : RealmObject() {
    open lateinit var embeddedReference: EmbeddedRealmZenvoTorPreview

    companion object {
        const val CLASS_NAME = "MigrationOfEmbeddedRealmZenvoTorPreview"
    }
}
