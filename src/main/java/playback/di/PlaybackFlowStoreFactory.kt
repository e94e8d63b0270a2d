/*
 * Creates the PlaybackSessionStore, registered as SyncSource, from the Realm configuration found
 * under the playback flow session qualifier.
 */
package playback.di

import io.realm.RealmConfiguration
import parameters.ParametersHolder
import playqueue.Scope2
import playback.session.PlaybackSessionStore
import j9.MiscUtils

object PlaybackFlowStoreFactory : (Scope2, ParametersHolder) -> PlaybackSessionStore {
    override fun invoke(scope: Scope2, holder: ParametersHolder): PlaybackSessionStore {
        // This string must match the qualifier under which PlaybackFlowKoinModule registers the
        // Realm configuration.
        val qualifier = MiscUtils.createQualifier("playback_flow_session_realm_configuration")
        return PlaybackSessionStore(scope.get(null, RealmConfiguration::class, qualifier))
    }
}
