/*
 * Entry point of the download toggle flow: map reads the current offline flag and runs the dialog
 * chain. The mapper classes in that chain reach back into this use case's public dependencies to
 * show the dialog, toggle and report.
 */
package app.download

import audio.AudioFocusProvider
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import offline.downloads.FavoritesToggleCommand
import offline.downloads.OfflineFlagSource
import app.offlinedownload.DialogFactory

internal class DownloadStatusUseCase(
    val builder: OfflineFlagSource,
    val statusSource: FavoritesToggleCommand,
    val downloadStore: AudioFocusProvider,
    val dialogFactory: DialogFactory
) : DownloadStatusMapper {

    override fun map(param: AnalyticsNavigationBreadCrumb): Single<Boolean> {
        return builder.build()
            .flatMap(DownloadDialogMapper(this, param))
    }
}
