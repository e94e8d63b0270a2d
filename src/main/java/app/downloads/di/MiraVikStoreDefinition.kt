/*
 * Builds a TrackDownloadCleanup for Koin from three scope lookups.
 */
package app.downloads.di

import offline.cleanup.TrackDownloadCleanup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object MiraVikStoreDefinition : Function2<Scope, ParametersHolder, TrackDownloadCleanup> {
    /**
     * The database lookup uses the "persistent" qualifier, so it binds to that named definition
     * rather than to an unqualified one of the same type. The other two dependencies resolve by
     * type alone.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TrackDownloadCleanup = TrackDownloadCleanup(
        database = scope.get(named("persistent")),
        tracksRepository = scope.get(),
        deleter = scope.get(),
    )
}
