/*
 * Builds the Realm configuration that PlaybackFlowStoreFactory resolves through its qualifier.
 * Each call returns a new configuration, and holder parameters are not read.
 */
package playback.di

import io.realm.RealmConfiguration
import music.analytics.db.RealmAnalyticsModule
import music.content_api.db.ContentRealmModule
import music.queue_api.queuesession.data.realm.config.PlaybackFlowSessionRealmModule
import parameters.ParametersHolder
import playqueue.Scope2

/**
 * Realm configuration for the playback flow session store.
 */
object PlaybackFlowRealmConfigFactory : (Scope2, ParametersHolder) -> RealmConfiguration {
    override fun invoke(scope: Scope2, holder: ParametersHolder): RealmConfiguration {
        PlaybackFlowSessionRealmModule()
        // The schema version and migration go together. Raising the version makes Realm run
        // PlaybackFlowSessionMigration on an older file, so a model change in the listed modules
        // needs both.
        return RealmConfiguration.Builder()
            .name("playback_flow_session_realm")
            .schemaVersion(2023021601L)
            .modules(ContentRealmModule(), RealmAnalyticsModule(), PlaybackFlowSessionRealmModule())
            .migration(PlaybackFlowSessionRealmModule.PlaybackFlowSessionMigration())
            .build()
    }
}
