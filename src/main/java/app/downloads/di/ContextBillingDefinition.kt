/*
 * Builds a DownloadNotificationChannel for Koin by resolving its context from the calling scope.
 * If no binding matches, Koin throws during resolution.
 */
package app.downloads.di

import app.playback.notification.DownloadNotificationChannel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContextBillingDefinition : Function2<Scope, ParametersHolder, DownloadNotificationChannel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DownloadNotificationChannel = DownloadNotificationChannel(
        context = scope.get(),
    )
}
