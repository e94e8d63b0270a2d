/*
 * Pairs a page's track request with its analytics breadcrumb; each step of the download toggle
 * reads both.
 */
package app.offlinedownload

import tracks.GetTracksFromPageRequest
import music.analytics.model.AnalyticsNavigationBreadCrumb

data class AskAndExecuteToggleDownloadableCollectionInDownloadsRequest(
    val getTracksFromPageRequest: GetTracksFromPageRequest,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
)
