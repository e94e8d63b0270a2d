package app.contentnavigation

import android.content.Context
import app.backend.ActionTask
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.Completable
import music.content_ui.navigation.NavigateToContentPageRequest

/**
 * The downloads pages' navigation: an album or playlist opens its downloaded page (ActionTask's
 * kind 9), any other link opens nothing.
 */
internal class NavigateToDownloadedContentPageCompletable(
    @JvmField val context: Context,
    @JvmField val navigator: DeepLinkHandler
) : NavigateToContentPageUseCase {
    override fun map(request: NavigateToContentPageRequest): Completable = Completable.fromAction(ActionTask(request, 9, this))
}
