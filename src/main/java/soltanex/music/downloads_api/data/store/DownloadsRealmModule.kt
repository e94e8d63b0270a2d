package soltanex.music.downloads_api.data.store

import io.realm.DynamicRealmObject
import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule
import music.content_api.db.ContentRealmModule
import music.my_music_api.common.data.MyMusicRealmModule

/**
 * The Realm of the downloads: track downloads and the downloaded albums and playlists. Their tracks, albums and
 * playlists are the content and my music modules' classes, so the configuration names those modules too.
 */
@RealmModule(library = true, allClasses = true)
class DownloadsRealmModule {
    companion object {
        fun realmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
            .name("downloads_realm")
            .modules(ContentRealmModule(), MyMusicRealmModule(), DownloadsRealmModule())
            .build()

        /** A migration step: the value of field from moves to field to on each stored object. */
        fun migrateField(from: String, to: String, obj: DynamicRealmObject) {
            obj.set(to, obj.get(from))
        }
    }
}
