/*
 * Serializable parameters for the my-playlist page: the favorite playlist preview and the
 * analytics breadcrumb.
 */
package music.content_ui.use_case

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

@Serializable
data class NavigateToMyPlaylistPageParameters(
    val favoritePlaylistPreview: ContentPreview.MyPlaylist,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
