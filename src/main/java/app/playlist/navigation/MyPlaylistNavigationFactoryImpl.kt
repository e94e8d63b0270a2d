package app.playlist.navigation

import app.backend.NavigationTask as NavigationAction
import android.content.Context
import app.contentpreview.CategoryConfig
import app.deeplink3.DeepLinkHandler
import io.reactivex.rxjava3.internal.operators.completable.g_2
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.offlinedownload.MyMusicCategory

class MyPlaylistNavigationFactoryImpl(
    val context: Context,
    val mapper: CategoryConfig,
    val navigationDispatcher: DeepLinkHandler,
) : MyPlaylistNavigationFactory {
    override fun createNavigation(
        navigationId: MyMusicCategory,
        analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
    ): g_2 {
        // The action gets this factory, the constant 6 and the breadcrumb unchanged. Any
        // navigation state it needs is read from this instance.
        return g_2(
            NavigationAction(
                navigationId,
                this,
                6,
                analyticsNavigationBreadCrumb
            )
        )
    }

}
