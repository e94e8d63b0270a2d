package androidauto

import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.RootParentType

/**
 * Gives the fixed analytics breadcrumb for the car root. Only pageName and rootParentType are set,
 * and every other field is null.
 */
class CarBreadcrumbProvider: RemoveTransformer {

    override fun get(): AnalyticsNavigationBreadCrumb {

        val rootParentType = RootParentType.CAR

        return AnalyticsNavigationBreadCrumb(
            pageName = "CAR",
            requestId = null,
            itemType = null,
            parentTitle = null,
            parentItemType = null,
            parentId = null,
            rootParentType = rootParentType
        )

    }

}
