package app.analytics.input

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

/** The content whose properties an analytics event carries. */
data class ContentInput(val contentPreview: ContentPreview)

/** A content link with the breadcrumb of the view that it was played or opened from. */
data class ContentBreadcrumbInput(val contentLink: ContentLink, val breadcrumb: AnalyticsNavigationBreadCrumb)
