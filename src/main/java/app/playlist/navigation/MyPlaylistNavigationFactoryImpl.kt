/*
 * Implements MyPlaylistNavigationFactory by wrapping a NavigationAction in a
 * CompletableFromAction. The action receives the category, this factory and the breadcrumb.
 */
package app.playlist.navigation

import app.backend.NavigationTask as NavigationAction
import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.offlinedownload.MyMusicCategory
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

class MyPlaylistNavigationFactoryImpl(
    val context: Context,
    val mapper: CategoryConfig,
    val navigationDispatcher: DeepLinkHandler,
) : MyPlaylistNavigationFactory {
    override fun createNavigation(
        navigationId: MyMusicCategory,
        analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
    ): CompletableFromAction {
        // CompletableFromAction runs the action once for each subscription, so creating it
        // performs no navigation until subscribed.
        return CompletableFromAction(
            NavigationAction(
                navigationId,
                this,
                6,
                analyticsNavigationBreadCrumb
            )
        )
    }

}
