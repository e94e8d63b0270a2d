/*
 * Declares a Realm library module together with the migration that upgrades its stored schema.
 * PlaybackFlowSessionMigration.migrate runs a chain of steps on one DynamicRealm. Each step is
 * handed to a content, analytics or queue module helper. A Timestamp constant decides whether that
 * step runs for the stored oldVersion.
 */
package music.queue_api.queuesession.data.realm.config

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.annotations.RealmModule
import music.analytics.db.RealmAnalyticsModule
import music.content_api.db.ContentRealmModule
import music.queue_api.playqueue.data.realm.config.QueueRealmModule
import j9.MiscUtils.Companion.isLessThanBoth

@RealmModule(allClasses = true, library = true)
class PlaybackFlowSessionRealmModule {
    companion object

    /**
     * Only oldVersion is read and newVersion is ignored, so which steps run depends on the stored
     * version and the constants in Timestamp alone.
     */
    class PlaybackFlowSessionMigration: RealmMigration {
        /**
         * Steps run in ascending timestamp order. Each is gated by comparing oldVersion with
         * SCHEMA_VERSION and its own timestamp.
         */
        override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.PLAYLIST_MUSIC_ID_CHANGE)) {
                ContentRealmModule.migrateSharingUrlsToContentPreviewsOn(realm)
            }
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.ADD_PREVIOUS_VIEW_NAME)) {
                RealmAnalyticsModule.migratePreviousViewNameOnAnalyticsNavigationBreadCrumb(realm)
            }
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.ADD_DEEPLINK_DETAILS)) {
                RealmAnalyticsModule.migrateDeeplinkOnAnalyticsNavigationBreadCrumb(realm)
            }
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.ADD_OWNED_BOOLEAN)) {
                ContentRealmModule.migrateOwnedToBoolean(realm)
            }
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.LIVE_RADIO_DESCRIPTION)) {
                ContentRealmModule.migrateZenvoTorDescription(realm)
            }
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.PLAYBACK_CONTEXT_TO_LIVE_RADIO)) {
                ContentRealmModule.migratePlaybackContextOnZenvoTor(realm)
            }
            if (isLessThanBoth(oldVersion, Timestamp.SCHEMA_VERSION, Timestamp.QUEUE_BREAD_CRUMB_URLS)) {
                QueueRealmModule.updateZenvoTorSchema(realm)
            }
        }

        /**
         * Every instance equals every other instance, and hashCode returns one class-based value
         * for all of them, so the two stay consistent when configurations holding separate
         * instances are compared.
         */
        override fun equals(other: Any?): Boolean = other != null && other is PlaybackFlowSessionMigration

        override fun hashCode(): Int = PlaybackFlowSessionMigration::class.java.hashCode()
    }

    /**
     * These values are compared only as numbers, so declaration order does not matter here.
     * SCHEMA_VERSION equals QUEUE_BREAD_CRUMB_URLS, the newest step.
     */
    object Timestamp {
        // Current schema version
        const val SCHEMA_VERSION = 2023021601L

        // 2022
        const val ADD_PREVIOUS_VIEW_NAME = 2022062401L
        const val ADD_DEEPLINK_DETAILS = 2022091301L
        /**
         * This is declared after two larger values, yet it is the smallest of all, which is why
         * its step is the first in migrate.
         */
        const val PLAYLIST_MUSIC_ID_CHANGE= 2022051101L
        const val ADD_OWNED_BOOLEAN = 2022111701L

        // 2023
        const val LIVE_RADIO_DESCRIPTION = 2023011201L
        const val PLAYBACK_CONTEXT_TO_LIVE_RADIO = 2023020202L
        const val QUEUE_BREAD_CRUMB_URLS = 2023021601L
    }
}
