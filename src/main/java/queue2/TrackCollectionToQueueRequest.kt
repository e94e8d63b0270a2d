/*
 * Immutable request to queue a playable track collection from startIndex, optionally as priority,
 * carrying an analytics breadcrumb.
 */
package queue2

import music.analytics.model.AnalyticsNavigationBreadCrumb
import uo.Playable

data class TrackCollectionToQueueRequest(
        val trackCollection: Playable,
        val startIndex: Int,
        val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
        val playAsPriority: Boolean
)
