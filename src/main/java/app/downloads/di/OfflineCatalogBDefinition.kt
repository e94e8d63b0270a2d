/*
 * Builds a ResumeDownloadsActionImpl for Koin from an intentionStore and a resumeAction resolved
 * from the scope. Both lookups finish before the constructor runs.
 */
package app.downloads.di

import app.downloads.offline.ResumeDownloadsActionImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCatalogBDefinition : Function2<Scope, ParametersHolder, ResumeDownloadsActionImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ResumeDownloadsActionImpl = ResumeDownloadsActionImpl(
        intentionStore = scope.get(),
        resumeAction = scope.get(),
    )
}
