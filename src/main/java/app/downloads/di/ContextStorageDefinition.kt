/*
 * Supplies Koin with a DownloadNotificationStarter, taking the context argument from the
 * requesting scope. Each invoke call returns a newly constructed instance.
 */
package app.downloads.di

import downloadnotification.DownloadNotificationStarter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextStorageDefinition : Function2<Scope, ParametersHolder, DownloadNotificationStarter> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadNotificationStarter = DownloadNotificationStarter(
        context = scope.get(),
    )
}
