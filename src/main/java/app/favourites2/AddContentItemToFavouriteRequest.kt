/*
 * Carries the content to add to favourites and the breadcrumb sent with its tracking event.
 */
package app.favourites2

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

data class AddContentItemToFavouriteRequest(
    val contentPreview: ContentPreview,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
