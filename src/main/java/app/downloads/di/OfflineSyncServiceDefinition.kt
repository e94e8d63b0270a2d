/*
 * Assembles a TrackDownloadObserver for Koin from six scope lookups.
 */
package app.downloads.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import track.downloads.TrackDownloadObserver

internal object OfflineSyncServiceDefinition : Function2<Scope, ParametersHolder, TrackDownloadObserver> {
    /**
     * Only audioSource carries the "persistent" qualifier, so it binds to that named definition.
     * The other five resolve by declared type, and any unbound type makes Koin throw.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): TrackDownloadObserver = TrackDownloadObserver(
        downloadsSource = scope.get(),
        audioSource = scope.get(named("persistent")),
        downloadQueue = scope.get(),
        trackStreamSource = scope.get(),
        downloadStatusSource = scope.get(),
        qualityModeProvider = scope.get(),
    )
}
