/*
 * Serializable navigation payload for the notification feed, holding its analytics breadcrumb.
 */
package music.notification_feed_ui.model

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb

@Serializable
data class OpenNotificationFeedRequest(
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
