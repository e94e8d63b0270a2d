/*
 * Makes the deep-link navigation a use case by wrapping it in an RxJava Completable.
 */
package app.contentnavigation

import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.core.Completable
import music.content_ui.navigation.NavigateToContentPageRequest

internal class NavigateToContentPageCompletable(
    private val context: Context,
    private val resolver: CategoryConfig,
    private val navigator: DeepLinkHandler
) : NavigateToContentPageUseCase {
    override fun map(request: NavigateToContentPageRequest): Completable {
        // fromAction defers the work, so nothing navigates until the Completable is subscribed.
        // Each subscription builds a new DeepLinkNavigator and navigates again, and anything
        // thrown inside arrives as onError.
        return Completable.fromAction {
            DeepLinkNavigator(context, resolver, navigator).accept(request)
        }
    }
}
