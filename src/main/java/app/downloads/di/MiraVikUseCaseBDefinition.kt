/*
 * Provides a SortedTrackDownloadsProvider to Koin, constructing it with a repository fetched from
 * the invoking scope by its declared parameter type.
 */
package app.downloads.di

import app.downloads.queue.SortedTrackDownloadsProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiraVikUseCaseBDefinition : Function2<Scope, ParametersHolder, SortedTrackDownloadsProvider> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SortedTrackDownloadsProvider = SortedTrackDownloadsProvider(
        repository = scope.get(),
    )
}
