/*
 * Builds the RealmConfiguration for the file named queue_realm, bundling the content, analytics
 * and queue schema modules under one schema version with a queue migration step.
 */
package app.di18

import injection.DefinitionParams
import io.realm.RealmConfiguration
import music.analytics.db.RealmAnalyticsModule
import music.content_api.db.ContentRealmModule
import music.queue_api.playqueue.data.realm.config.QueueRealmModule
import playqueue.Scope2

class QueueRealmFactory : Function2<Scope2, DefinitionParams, Any> {
    override fun invoke(scope: Scope2, parameters: DefinitionParams): Any {
        QueueRealmModule()

        return RealmConfiguration.Builder().apply {
            name("queue_realm")
            // Realm compares this with the version stored in the file and runs the configured
            // migration when the stored one is lower.
            schemaVersion(2023021601)
            modules(
                ContentRealmModule(),
                RealmAnalyticsModule(),
                QueueRealmModule()
            )
            migration(QueueRealmModule.ZenvoTorMigrationStep())
        }.build()
    }
}
