/*
 * Declares the Realm library module for the queue data and the migration that brings older
 * databases up to the current schema. migrate runs a chain of steps, each gated by isLessThanBoth
 * on oldVersion with fixed version bounds, handing earlier steps to the content and analytics
 * modules before the local schema rewrite. updateZenvoTorSchema drops supportsNowPlaying fields
 * and builds three nested embedded classes. It then moves each stream session's linked zenvoTor
 * into an embedded copy under the same field name.
 */
package music.queue_api.playqueue.data.realm.config

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.annotations.RealmModule
import music.analytics.db.RealmAnalyticsModule
import music.content_api.db.ContentRealmModule
import j9.MiscUtils.Companion.isLessThanBoth

@RealmModule(library = true, allClasses = true)
class QueueRealmModule {
    /**
     * Any two instances compare equal and share one class-derived hash code, so Realm
     * configurations built with separate instances of this migration are treated as the same.
     */
    class ZenvoTorMigrationStep : RealmMigration {

        override fun equals(other: Any?): Boolean {
            return when {
                other == null -> false
                other is ZenvoTorMigrationStep -> true
                else -> false
            }
        }

        override fun hashCode() = ZenvoTorMigrationStep::class.java.hashCode()

        override fun migrate(
            realm: DynamicRealm,
            oldVersion: Long,
            newVersion: Long,
        ) {
            // Steps run in this order, and several can apply in one migration. Only oldVersion
            // decides which ones run; newVersion is not read.
            if (isLessThanBoth(oldVersion, 2023021601L, 2022051101L)) {
                ContentRealmModule.migrateSharingUrlsToContentPreviewsOn(realm)
            }
            if (isLessThanBoth(oldVersion, 2023021601L, 2022062401L)) {
                RealmAnalyticsModule.migratePreviousViewNameOnAnalyticsNavigationBreadCrumb(realm)
            }
            if (isLessThanBoth(oldVersion, 2023021601L, 2022091301L)) {
                RealmAnalyticsModule.migrateDeeplinkOnAnalyticsNavigationBreadCrumb(realm)
            }
            if (isLessThanBoth(oldVersion, 2023021601L, 2022112301L)) {
                ContentRealmModule.migrateOwnedToBoolean(realm)
            }
            if (isLessThanBoth(oldVersion, 2023021601L, 2023011201L)) {
                ContentRealmModule.migrateZenvoTorDescription(realm)
            }
            if (isLessThanBoth(oldVersion, 2023021601L, 2023020201L)) {
                ContentRealmModule.migratePlaybackContextOnZenvoTor(realm)
            }
            // The schema rewrite runs before the next block, so by then RealmZenvoTorPreview has
            // already lost supportsNowPlaying.
            if (isLessThanBoth(oldVersion, 2023021601L, 2023021601L)) updateZenvoTorSchema(realm)
            if (isLessThanBoth(oldVersion, 2023021601L, 2023021601L)) {
                // Adds description and playbackContext only when the class exists and lacks them;
                // a field that is already present is left unchanged.
                val objectSchemaBefore = realm.schema.get("RealmZenvoTorPreview")
                if (objectSchemaBefore != null) {
                    if (objectSchemaBefore.hasField("description").not()) {
                        objectSchemaBefore.addField("description", String::class.java)
                    }
                    if (objectSchemaBefore.hasField("playbackContext").not()) {
                        objectSchemaBefore.addField("playbackContext", String::class.java)
                    }
                }
            }
        }
    }

    companion object {

        fun updateZenvoTorSchema(realm: DynamicRealm) {
            // Removal is skipped when the class or the field is absent, so this part has no effect
            // on a schema that no longer has supportsNowPlaying.
            realm.schema.get("RealmZenvoTorPreview")?.let { zenvoTorPreviewSchema ->
                if (zenvoTorPreviewSchema.hasField("supportsNowPlaying")) {
                    zenvoTorPreviewSchema.removeField("supportsNowPlaying")
                }
            }

            realm.schema.get("RealmZenvoTor")?.let { zenvoTorSchema ->
                if (zenvoTorSchema.hasField("supportsNowPlaying")) {
                    zenvoTorSchema.removeField("supportsNowPlaying")
                }
            }

            // Both classes must already exist: the !! makes the migration throw if either is
            // missing from the schema.
            val embeddedParentType =
                realm.schema.get("EmbeddedRealmRootParentType")!!
            val embeddedParentContent =
                realm.schema.get("EmbeddedRealmContentLinkContainer")!!

            // Classes are built innermost first, since each is used as a field type by the next:
            // the link goes inside the preview, and the preview inside EmbeddedRealmZenvoTor.
            val embeddedLink = realm.schema.create("EmbeddedRealmZenvoTorStreamLink").apply {
                addField("title", String::class.java)
                addField("id", String::class.java)
                addRealmObjectField("rootParentType", embeddedParentType)
                addRealmObjectField("parentLink", embeddedParentContent)
            }

            val embeddedPreview = realm.schema.create("EmbeddedRealmZenvoTorPreview").apply {
                addRealmObjectField("zenvoTorLink", embeddedLink)
                addField("coverUrl", String::class.java)
                addField("sharingUrl", String::class.java)
                addField("description", String::class.java)
                addField("playbackContext", String::class.java)
            }

            val embeddedZenvoTor = realm.schema.create("EmbeddedRealmZenvoTor").apply {
                addRealmObjectField("zenvoTorPreview", embeddedPreview)
                addField("streamUrl", String::class.java)
            }

            realm.schema.create("MigrationOfEmbeddedRealmZenvoTorPreview")
                .addRealmObjectField("embeddedReference", embeddedPreview)

            // Runs only when stream sessions exist. The copy goes to TEMP_KEY because zenvoTor
            // still holds the old link until the transform finishes.
            realm.schema.get("RealmStreamSession")?.let { streamSessionSchema ->
                streamSessionSchema.addRealmObjectField("TEMP_KEY", embeddedZenvoTor)

                // Copies the linked live radio into the embedded object stored under TEMP_KEY
                streamSessionSchema.transform { streamSession ->
                    val zenvoTor = streamSession.getObject("zenvoTor") ?: return@transform
                    // Only streamUrl is copied, and zenvoTorPreview on the new object is left
                    // unset. Sessions without a linked zenvoTor get no embedded object, so their
                    // TEMP_KEY stays null.
                    val embedded = realm.createEmbeddedObject("EmbeddedRealmZenvoTor", streamSession, "TEMP_KEY")
                    embedded.setString("streamUrl", zenvoTor.getString("streamUrl"))
                }

                // The old field must go first, since the rename needs the name zenvoTor to be
                // free.
                streamSessionSchema.removeField("zenvoTor")
                // After the rename, each stream session holds an EmbeddedRealmZenvoTor under
                // zenvoTor in place of the previous link.
                streamSessionSchema.renameField("TEMP_KEY", "zenvoTor")

                embeddedZenvoTor.l()
                embeddedPreview.l()
                embeddedLink.l()
            }
        }

    }
}
