/*
 * Serializable payload for opening settings, with a required analytics breadcrumb and an optional
 * settings type that defaults to null.
 */
package music.navigation_api.domain.model

import app.deeplink2.SettingsType
import kotlinx.serialization.Serializable
import music.analytics.model.AnalyticsNavigationBreadCrumb

@Serializable
data class OpenSettingsRequest(
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb,
    val openSetting: SettingsType? = null,
)
