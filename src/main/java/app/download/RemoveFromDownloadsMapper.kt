/*
 * Second stage of the confirmation flow, reached from DownloadDialogMapper with the state that the
 * dialog showed.
 */
package app.download

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.analytics.model.AnalyticsNavigationBreadCrumb

internal class RemoveFromDownloadsMapper(
    private val owner: DownloadStatusUseCase,
    private val breadcrumb: AnalyticsNavigationBreadCrumb,
    private val downloaded: Boolean
) : Function<Any, Single<Boolean>> {
    // A confirmed dialog toggles the download; otherwise the current state is kept.
    override fun apply(flag: Any): Single<Boolean> {
        return when (flag as Boolean) {
            // ToggleStateMapper reports the Boolean returned by the toggle, and that Boolean
            // becomes the emitted state.
            true -> owner.statusSource.toggle(breadcrumb)
                .map(ToggleStateMapper(owner))
            false -> Single.just(downloaded)
        }
    }
}
