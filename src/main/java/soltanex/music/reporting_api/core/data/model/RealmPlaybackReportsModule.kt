package soltanex.music.reporting_api.core.data.model

import io.realm.RealmConfiguration
import io.realm.annotations.RealmModule

/** The Realm of the playback reports that wait for their upload. */
@RealmModule(library = true, classes = [RealmRenvaNor::class])
class RealmPlaybackReportsModule {
    val realmConfiguration: RealmConfiguration
        get() = RealmConfiguration.Builder().name("reports_realm").modules(this).build()
}
