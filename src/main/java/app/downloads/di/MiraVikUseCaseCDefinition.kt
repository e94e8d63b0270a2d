/*
 * Constructs a QueuedDownloadsUpdater for Koin. Its only dependency, repository, is resolved from
 * the invoking scope each time invoke runs.
 */
package app.downloads.di

import app.downloads.queue.QueuedDownloadsUpdater
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiraVikUseCaseCDefinition : Function2<Scope, ParametersHolder, QueuedDownloadsUpdater> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): QueuedDownloadsUpdater = QueuedDownloadsUpdater(
        repository = scope.get(),
    )
}
