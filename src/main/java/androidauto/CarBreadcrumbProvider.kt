package androidauto

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType

/**
 * Gives the fixed analytics breadcrumb for the car root. Only the view name and the root parent
 * are set, and every other field is null.
 */
class CarBreadcrumbProvider: BreadcrumbProvider {

    override fun get(): AnalyticsNavigationBreadCrumb {

        val rootParentType = RootParentType.CAR

        return AnalyticsNavigationBreadCrumb(
            viewName = "CAR",
            viewType = null,
            viewId = null,
            rootSectionName = null,
            rootSectionRank = null,
            rootParentName = rootParentType
        )

    }

}
