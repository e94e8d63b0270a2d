/*
 * Supplies a PauseDownloadsActionImpl to Koin, constructed from an intentionStore and a stopAction
 * that are both taken from the invoking scope by declared type.
 */
package app.downloads.di

import app.downloads.offline.PauseDownloadsActionImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineCatalogDefinition : Function2<Scope, ParametersHolder, PauseDownloadsActionImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PauseDownloadsActionImpl = PauseDownloadsActionImpl(
        intentionStore = scope.get(),
        stopAction = scope.get(),
    )
}
