/*
 * Breadcrumb consumer contract; MyTracksClickHandler implements it and TracksBreadcrumbClickAction
 * calls it.
 */
package app.mymusic.offline

import music.analytics.model.AnalyticsNavigationBreadCrumb
import app.core.function.Consumer

interface MyTracksBreadcrumbListener : Consumer<AnalyticsNavigationBreadCrumb>
