/*
 * Koin definition that builds a DownloadCheckHandler from the settings repository, a
 * BooleanSupplier and a CompletableFactory, all resolved from the scope in constructor order.
 */
package app.di10

import app.preload.CompletableFactory
import app.downloads.stop.BooleanSupplier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import settings.SettingsRepository
import download.playback.DownloadCheckHandler

object SessionDefinition : Function2<Scope, ParametersHolder, DownloadCheckHandler> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DownloadCheckHandler {
        // SettingsRepository here is settings.SettingsRepository, a different import from the
        // alias used in CacheSingletonDefinition.
        val settingsRepository = p1.get<SettingsRepository>()
        val booleanSupplier = p1.get<BooleanSupplier>()
        val completableFactory = p1.get<CompletableFactory>()
        return DownloadCheckHandler(settingsRepository, booleanSupplier, completableFactory)
    }
}
