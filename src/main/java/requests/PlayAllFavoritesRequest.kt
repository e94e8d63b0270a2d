/*
 * Track id and analytics breadcrumb for a request to play all favorites.
 */
package requests

import music.analytics.model.AnalyticsNavigationBreadCrumb

data class PlayAllFavoritesRequest(
    val trackId: String,
    val navigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
