package app.playlist.navigation

import io.reactivex.rxjava3.internal.operators.completable.g_2
import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.offlinedownload.MyMusicCategory

/**
 * Builds the navigation for a my-music category and carries the analytics breadcrumb with it.
 */
interface MyPlaylistNavigationFactory {
    fun createNavigation(navigationId: MyMusicCategory, breadCrumb: AnalyticsNavigationBreadCrumb): g_2
}
