/*
 * Builds the confirmation dialog from the current downloaded flag, then passes the dialog's answer
 * to RemoveFromDownloadsMapper. The returned Single emits the download state once the user has
 * responded.
 */
package app.download

import com.e247.telmore.R
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.offlinedownload.DownloadDialogModel

// Asks for confirmation before adding or removing the download.
internal class DownloadDialogMapper(
    private val owner: DownloadStatusUseCase,
    private val breadcrumb: AnalyticsNavigationBreadCrumb
) : Function<Any, Single<Boolean>> {
    override fun apply(t: Any): Single<Boolean> {
        val downloaded = t as Boolean
        // A downloaded item gets the remove wording with removeFromOffline set; any other item
        // gets the download-track wording.
        return owner.dialogFactory.map(
            DownloadDialogModel(
                title = if (downloaded) R.string.RemoveFromDownloadsTitle else R.string.DownloadTrackTitle,
                subtitle = if (downloaded) R.string.RemoveFromDownloadsSubtitleTracks else R.string.DownloadTrackSubtitle,
                removeFromOffline = downloaded
            )
        ).flatMap(RemoveFromDownloadsMapper(owner, breadcrumb, downloaded))
    }
}
