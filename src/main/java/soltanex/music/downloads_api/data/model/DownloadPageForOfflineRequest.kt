/*
 * Describes a request to add a page's content to offline collections or to remove it. Both kinds
 * carry the content preview and the analytics bread crumb, and they pass both up to the sealed
 * parent.
 */
package soltanex.music.downloads_api.data.model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

sealed class DownloadPageForOfflineRequest(
    open val preview: ContentPreview,
    open val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
) {

    /**
     * Only the add request carries a list of tracks; the delete request has just the preview and
     * the crumb.
     */
    data class AddToOfflineCollections(
        val tracks: List<ContentPreview.Track>,
        override val preview: ContentPreview,
        override val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    ) : DownloadPageForOfflineRequest(preview, analyticsNavigationBreadCrumb)

    data class DeleteFromOfflineCollections(
        override val preview: ContentPreview,
        override val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    ) : DownloadPageForOfflineRequest(preview, analyticsNavigationBreadCrumb)
}
