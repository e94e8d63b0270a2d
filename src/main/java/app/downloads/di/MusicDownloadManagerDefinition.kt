/*
 * Assembles a DownloadController from nine scope lookups, each matched by the declared type of its
 * constructor parameter.
 */
package app.downloads.di

import download.control.DownloadController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MusicDownloadManagerDefinition : Function2<Scope, ParametersHolder, DownloadController> {
    /**
     * The arguments resolve in the order they are written. The first type without a binding makes
     * Koin throw before the controller is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadController = DownloadController(
        downloadRepo = scope.get(),
        trackStateSource = scope.get(),
        intentionSource = scope.get(),
        settingsStore = scope.get(),
        networkStateSource = scope.get(),
        networkStateStream = scope.get(),
        downloadingIntention = scope.get(),
        connectionTypeBuilder = scope.get(),
        mobileDataSettings = scope.get(),
    )
}
