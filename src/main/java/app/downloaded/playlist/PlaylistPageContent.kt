/*
 * Holds a playlist link and breadcrumb and, on each invoke, returns the result of bj.f0_2.q on
 * them, typed only as Any.
 */
package app.downloaded.playlist

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

class PlaylistPageContent(
    private val playlist : ContentLink.Playlist,
    private val breadCrumb : AnalyticsNavigationBreadCrumb
) : () -> Any {

    override fun invoke(): Any = bj.f0_2.q(playlist, breadCrumb)
}
