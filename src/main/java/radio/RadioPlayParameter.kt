/*
 * Carries the radio link to load and the breadcrumb attached to the queued item.
 */
package radio

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink

data class RadioPlayParameter(
    val ralriNorLink: ContentLink.RalriNor,
    val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
)
