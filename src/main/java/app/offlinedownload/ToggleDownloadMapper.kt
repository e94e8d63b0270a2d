/*
 * Acts on the answer to the download dialog. A confirmed removal sends a delete request straight
 * to the owner's downloadPage. A confirmed add first loads the page's items with pageRepository,
 * and AddToOfflineMapper builds the add request from them.
 */
package app.offlinedownload

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest

internal class ToggleDownloadMapper(
    private val owner: OfflineDownloadManager,
    private val request: AskAndExecuteToggleDownloadableCollectionInDownloadsRequest,
    private val removeFromOffline: Boolean
) : Function<Boolean, SingleSource<Boolean>> {

    override fun apply(confirmed: Boolean): SingleSource<Boolean> {
        return if (confirmed) {
            if (removeFromOffline) {
                // Deleting needs only the page preview and breadcrumb, so the page's items are
                // never loaded.
                val deleteRequest = DownloadPageForOfflineRequest.DeleteFromOfflineCollections(
                    request.getTracksFromPageRequest.parentContentPreview,
                    request.analyticsNavigationBreadCrumb
                )
                owner.downloadPage(request.getTracksFromPageRequest, deleteRequest)
            } else {
                // pageRepository.map must emit the page's items as a list, which
                // AddToOfflineMapper narrows to tracks.
                owner.pageRepository.map(request.getTracksFromPageRequest)
                    .flatMap(AddToOfflineMapper(request, owner))
            }
        } else {
            // Declined: report the unchanged download state.
            Single.just(removeFromOffline)
        }
    }
}
