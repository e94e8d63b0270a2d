/*
 * Declares a Realm module for this library's model classes, plus a migration that applies
 * ContentRealmModule schema changes to a DynamicRealm according to the stored schema version. Each
 * step runs only when MiscUtils.isLessThanBoth returns true for oldVersion against 2023022401L and
 * that step's own version constant.
 */
package music.my_music_api.common.data

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.annotations.RealmModule
import j9.MiscUtils
import music.content_api.db.ContentRealmModule

/**
 * With library set to true and allClasses set to true, the module covers every Realm model class
 * compiled into this library.
 */
@RealmModule(
    library = true,
    allClasses = true
)
class MyMusicRealmModule {
    companion object {
        class MigrationStep : RealmMigration {
            override fun migrate(
                dynamicRealm: DynamicRealm,
                oldVersion: Long,
                newVersion: Long
            ) {
                // The checks are separate ifs, not else-ifs, so an old enough realm passes through
                // every qualifying step in the order written.
                if (MiscUtils.isLessThanBoth(oldVersion, 2023022401L, 2022051101L)) {
                    ContentRealmModule.migrateSharingUrlsToContentPreviewsOn(dynamicRealm)
                }

                if (MiscUtils.isLessThanBoth(oldVersion, 2023022401L, 2022112301L)) {
                    ContentRealmModule.migrateOwnedToBoolean(dynamicRealm)
                }

                if (MiscUtils.isLessThanBoth(oldVersion, 2023022401L, 2023011201L)) {
                    ContentRealmModule.migrateZenvoTorDescription(dynamicRealm)
                }

                if (MiscUtils.isLessThanBoth(oldVersion, 2023022401L, 2023011801L)) {
                    ContentRealmModule.migratePlaybackContextOnZenvoTor(dynamicRealm)
                }

                // In this last step both version arguments are the same value.
                if (MiscUtils.isLessThanBoth(oldVersion, 2023022401L, 2023022401L)) {
                    ContentRealmModule.addNewEmbeddedRadioObjects(dynamicRealm)
                }
            }

            /**
             * All instances compare equal, so Realm treats configurations built with separate
             * MigrationStep objects as the same configuration.
             */
            override fun equals(other: Any?) = other is MigrationStep
            override fun hashCode() = MigrationStep::class.java.hashCode()
        }
    }
}
