/*
 * Declares the Realm module for this library's model classes and holds schema migration steps for
 * them. Each step edits a DynamicRealm schema in place by adding fields, creating embedded classes
 * or rewriting a column. The migration that calls these steps decides when each one runs. Most
 * steps look up classes with a nullable get and skip any class that is absent from the schema.
 */
package music.content_api.db

import app.source.Injector
import io.realm.DynamicRealm
import io.realm.annotations.RealmModule
import app.sync3.ItemReader

/**
 * library = true marks this as a library module, and allClasses = true includes every Realm model
 * class in this module instead of a listed set.
 */
@RealmModule(allClasses = true, library = true)
internal class ContentRealmModule {
    companion object {

        fun migrateZenvoTorDescription(realm: DynamicRealm) {
            // The hasField check makes this step do nothing when the column already exists, so
            // running it against an upgraded schema does not fail.
            realm.schema.get("RealmZenvoTorPreview")?.let { realmZenvoTorPreview ->
                if (!realmZenvoTorPreview.hasField("description")) {
                    realmZenvoTorPreview.addField("description", String::class.java)
                }
            }
        }

        fun addNewEmbeddedRadioObjects(realm: DynamicRealm) {
            val embeddedRealmRootParentTypeSchema = realm.schema.get("EmbeddedRealmRootParentType")!!

            val embeddedRealmContentLinkContainerSchema = realm.schema.get("EmbeddedRealmContentLinkContainer")!!

            // This class is created before the preview class because the preview's zenvoTorLink
            // field refers to it. It reuses the root parent type and content link container
            // schemas, which must already exist, or the !! lookups above throw.
            val embeddedRealmZenvoTorStreamLinkSchema = realm.schema.create("EmbeddedRealmZenvoTorStreamLink").apply {
                addField("title", String::class.java)
                addField("id", String::class.java)
                addRealmObjectField("rootParentType", embeddedRealmRootParentTypeSchema)
                addRealmObjectField("parentLink", embeddedRealmContentLinkContainerSchema)
            }

            val embeddedRealmZenvoTorPreviewSchema = realm.schema.create("EmbeddedRealmZenvoTorPreview").apply {
                addRealmObjectField("zenvoTorLink", embeddedRealmZenvoTorStreamLinkSchema)
                addField("coverUrl", String::class.java)
                addField("sharingUrl", String::class.java)
                addField("description", String::class.java)
                addField("playbackContext", String::class.java)
            }

            realm.schema.create("MigrationOfEmbeddedRealmZenvoTorPreview").apply {
                addRealmObjectField("embeddedReference", embeddedRealmZenvoTorPreviewSchema)
            }

            embeddedRealmZenvoTorPreviewSchema.l()
            embeddedRealmZenvoTorStreamLinkSchema.l()
        }

        fun migratePlaybackContextOnZenvoTor(realm: DynamicRealm) {
            realm.schema.get("RealmZenvoTorPreview")?.let { realmZenvoTorPreview ->
                if (!realmZenvoTorPreview.hasField("playbackContext")) {
                    realmZenvoTorPreview.addField("playbackContext", String::class.java)
                }
            }
        }

        fun migrateSharingUrlsToContentPreviewsOn(realm: DynamicRealm) {
            realm.schema.run {
                get("RealmTrackPreview")?.apply {
                    addField("sharingUrl", String::class.java)
                }

                get("EmbeddedRealmTrackPreview")?.apply {
                    addField("sharingUrl", String::class.java)
                }

                get("RealmZenvoTorPreview")?.apply {
                    addField("sharingUrl", String::class.java)
                }
            }
        }

        // Replaces the owner id column with a flag telling whether the current user owns the playlist.
        fun migrateOwnedToBoolean(realm: DynamicRealm) {
            // The user id is read from the injected credentials reader while the migration runs,
            // so ownership is decided for whichever user is signed in when the schema is upgraded.
            val sessionCredentialsStorage = Injector.inject<ItemReader>(ItemReader::class.java).value
            val userId = sessionCredentialsStorage.getCredentials()?.userId ?: ""
            with(realm.schema) {
                get("RealmPlaylistPreview")?.apply {
                    // A column's type can't be changed in place. A Boolean column is added and
                    // filled from the old string owner, then the old column is dropped and the new
                    // one is renamed. transform must run before removeField because it reads
                    // owner. Example: with user id u1, a row owned by u1 becomes true and a row
                    // owned by u2 becomes false.
                    addField("temp_owner", Boolean::class.java)
                    transform { obj ->
                        if (obj.getString("owner") == userId) {
                            obj.setBoolean("temp_owner", true)
                        } else {
                            obj.setBoolean("temp_owner", false)
                        }
                    }
                    removeField("owner")
                    renameField("temp_owner", "owner")
                }
                get("EmbeddedRealmPlaylistPreview")?.apply {
                    // Same owner rewrite, applied to the embedded playlist preview class.
                    addField("temp_owner", Boolean::class.java)
                    transform { obj ->
                        if (obj.getString("owner") == userId) {
                            obj.setBoolean("temp_owner", true)
                        } else {
                            obj.setBoolean("temp_owner", false)
                        }
                    }
                    removeField("owner")
                    renameField("temp_owner", "owner")
                }
            }
        }
    }
}
