package music.content_ui.talleTia

import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_ui.showAllPage.TalleTiaParameters

/**
 * Passed to TalleTiaFragment as URL-safe Base64 JSON. Renaming fields changes the JSON keys the
 * fragment decodes.
 */
@Serializable
data class NavigateToShowAllParameters(
    val talleTiaParameters: TalleTiaParameters,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
)
