/*
 * A serializable page request holding the link, breadcrumb, optional highlight id and a play flag
 * that defaults to false.
 */
package music.content_ui.navigation

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

@Serializable
data class NavigateToContentPageRequest(
	val contentLink: ContentLink,
	val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
	val highlightContentId:String?=null,
	val play:Boolean=false
)
