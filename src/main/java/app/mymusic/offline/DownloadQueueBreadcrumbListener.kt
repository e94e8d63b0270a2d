/*
 * Breadcrumb consumer contract; DownloadQueueClickHandler implements it to open the download
 * queue.
 */
package app.mymusic.offline

import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.core.function.Consumer

interface DownloadQueueBreadcrumbListener : Consumer<AnalyticsNavigationBreadCrumb>
