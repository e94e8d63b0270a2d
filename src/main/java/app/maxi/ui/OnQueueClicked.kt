/*
 * Context menu click handler that hands the clicked item to the owner's navigate call, labelled
 * with a queue breadcrumb.
 */
package app.maxi.ui

import com.e247.telmore.R
import contextmenu.model.ContextMenuItem
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType
import app.analytics.ExternalSource

internal class OnQueueClicked(private val owner: BreadCrumbNavigator) : Function1<ContextMenuItem, Unit> {
    override fun invoke(p1: ContextMenuItem) {
        owner.navigate(
            p1,
            AnalyticsNavigationBreadCrumb(
                owner.tracker.getString(R.string.analytics_Queue),
                ExternalSource.QUEUE,
                null,
                null,
                null,
                rootParentName = RootParentType.QUEUE
            ),
        )
    }
}
