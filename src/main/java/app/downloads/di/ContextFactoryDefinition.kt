/*
 * Constructs a DownloadNotificationStopper for Koin, resolving its context dependency by type from
 * the scope the function is invoked with.
 */
package app.downloads.di

import downloadnotification.DownloadNotificationStopper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextFactoryDefinition : Function2<Scope, ParametersHolder, DownloadNotificationStopper> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadNotificationStopper = DownloadNotificationStopper(
        context = scope.get(),
    )
}
