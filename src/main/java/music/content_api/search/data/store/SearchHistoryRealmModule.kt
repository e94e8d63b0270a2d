/*
 * Declares a Realm library module over all classes, with a migration that upgrades older stored
 * schemas by calling shared ContentRealmModule routines. Each step passes shouldMigrate the old
 * version, one common target version and its own step version, and the steps are checked in
 * ascending step order, so each runs on the schema left by earlier ones.
 */
package music.content_api.search.data.store

import io.realm.DynamicRealm
import io.realm.RealmMigration
import io.realm.annotations.RealmModule
import music.content_api.db.ContentRealmModule
import util.shouldMigrate

@RealmModule(library = true, allClasses = true)
class SearchHistoryRealmModule
{
	companion object
	{
		class SearchHistoryMigration(): RealmMigration
		{
			override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
			{
				if(shouldMigrate(oldVersion, 2023022401L, 2022051101L))
				{
					ContentRealmModule.migrateSharingUrlsToContentPreviewsOn(realm)
				}
				if(shouldMigrate(oldVersion, 2023022401L, 2022112301L))
				{
					ContentRealmModule.migrateOwnedToBoolean(realm)
				}
				if(shouldMigrate(oldVersion, 2023022401L, 2023011201L))
				{
					ContentRealmModule.migrateZenvoTorDescription(realm)
				}
				if(shouldMigrate(oldVersion, 2023022401L, 2023011801L))
				{
					ContentRealmModule.migratePlaybackContextOnZenvoTor(realm)
				}
				if(shouldMigrate(oldVersion, 2023022401L, 2023022401L))
				{
					ContentRealmModule.addNewEmbeddedRadioObjects(realm)
				}
			}

			// Every instance equals every other, and hashCode comes from the class alone, so equal
			// instances share one hash code.
			override fun equals(other: Any?): Boolean = other is SearchHistoryMigration

			override fun hashCode(): Int = SearchHistoryMigration::class.java.hashCode()
		}
	}

}
