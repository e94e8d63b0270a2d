package model

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

/** The user asked to share a preview, from the page that the breadcrumb names. */
data class ShareRequest(val contentPreview: ContentPreview, val navigationBreadCrumb: AnalyticsNavigationBreadCrumb)
