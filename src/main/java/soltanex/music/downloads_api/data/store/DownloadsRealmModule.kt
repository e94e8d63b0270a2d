package soltanex.music.downloads_api.data.store

import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule

/** The Realm of the downloads: track downloads and the downloaded albums and playlists. */
@RealmModule(library = true, allClasses = true)
class DownloadsRealmModule {
    companion object {
        fun realmConfiguration(): RealmConfiguration = RealmConfiguration.Builder()
            .name("downloads_realm")
            .modules(DownloadsRealmModule())
            .build()
    }
}
