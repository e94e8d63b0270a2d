/*
 * Defines how to build a deferred navigation to a My Music category, tagged with an analytics
 * breadcrumb.
 */
package app.playlist.navigation

import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.offlinedownload.MyMusicCategory
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

interface MyPlaylistNavigationFactory {
    fun createNavigation(navigationId: MyMusicCategory, breadCrumb: AnalyticsNavigationBreadCrumb): CompletableFromAction
}
