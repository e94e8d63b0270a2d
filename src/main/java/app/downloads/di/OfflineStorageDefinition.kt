/*
 * Supplies a DownloadNotificationBuilder to Koin. The titleProvider is resolved before context
 * because named arguments are evaluated in the order they are written.
 */
package app.downloads.di

import downloadnotification.DownloadNotificationBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OfflineStorageDefinition : Function2<Scope, ParametersHolder, DownloadNotificationBuilder> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadNotificationBuilder = DownloadNotificationBuilder(
        titleProvider = scope.get(),
        context = scope.get(),
    )
}
