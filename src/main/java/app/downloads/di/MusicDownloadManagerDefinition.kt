package app.downloads.di

import download.control.DownloadController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * All nine collaborators must resolve. If any binding is missing, Koin throws before the
 * constructor runs, so no partially wired DownloadController is ever produced.
 */
internal object MusicDownloadManagerDefinition : Function2<Scope, ParametersHolder, DownloadController> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadController = DownloadController(
        stopDownloadPolicy = scope.get(),
        artistStatusSource = scope.get(),
        stopSignalSource = scope.get(),
        downloadNotificationCanceller = scope.get(),
        disconnectDownloadSource = scope.get(),
        networkStateBuilder = scope.get(),
        settingValueSource = scope.get(),
        connectionTypeBuilder = scope.get(),
        keySettingStreamSource = scope.get(),
    )
}
