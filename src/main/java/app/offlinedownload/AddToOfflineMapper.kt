/*
 * Turns a loaded page's items into an add-to-downloads request and hands it to the owner's
 * downloadPage, which sends it and reports the outcome.
 */
package app.offlinedownload

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest

internal class AddToOfflineMapper(
    private val request: AskAndExecuteToggleDownloadableCollectionInDownloadsRequest,
    private val owner: OfflineDownloadManager
) : Function<List<*>, SingleSource<Boolean>> {

    override fun apply(allTracksForPage: List<*>): SingleSource<Boolean> {
        // Only ContentPreview.Track elements are kept, so [Track a, Album b, Track c] becomes [a,
        // c]. An empty or track-free list still produces a request, with no tracks.
        val addRequest = DownloadPageForOfflineRequest.AddToOfflineCollections(
            tracks = allTracksForPage.filterIsInstance<ContentPreview.Track>(),
            preview = request.getTracksFromPageRequest.parentContentPreview,
            analyticsNavigationBreadCrumb = request.analyticsNavigationBreadCrumb
        )

        return owner.downloadPage(request.getTracksFromPageRequest, addRequest)
    }
}
