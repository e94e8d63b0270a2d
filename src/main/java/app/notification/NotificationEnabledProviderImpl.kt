/*
 * Hands back the notification API's notificationEnabled stream directly, with no mapping or
 * caching added.
 */
package app.notification

import app.api.NotificationApi
import io.reactivex.rxjava3.core.Observable

internal class NotificationEnabledProviderImpl(
    private val notifier: NotificationApi
) : NotificationEnabledProvider {
    override fun build(): Observable<Boolean> = notifier.notificationEnabled()
}
