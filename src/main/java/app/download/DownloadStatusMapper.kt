/*
 * Contract mapping a navigation breadcrumb to a Single of the resulting download state.
 */
package app.download

import app.core.function.SingleMapper
import music.analytics.model.AnalyticsNavigationBreadCrumb

interface DownloadStatusMapper : SingleMapper<AnalyticsNavigationBreadCrumb, Boolean>
