package music.analytics.model

import app.display.DisplayType
import kotlinx.serialization.Serializable
import music.content_api.contentItem.RootParentType
import app.analytics.ExternalSource

@Serializable
data class AnalyticsNavigationBreadCrumb(
    /**
     * Name of the currently displayed view.
     */
    var viewName: String?,
    /**
     * Type of the currently displayed view.
     */
    var viewType: ExternalSource?,
    /**
     * Identifier of the currently displayed view, if any.
     */
    var viewId: String?,
    var rootSectionName: String?,
    var rootSectionRank: Int?,
    /**
     * The numeric level of view navigation, incremented by [updateView].
     */
    var rootSectionAncestryLevel: Int? = 0,
    val rootParentName: RootParentType = RootParentType.UNKNOWN,
    var rootSectionType: DisplayType? = null,
    /**
     * Name of the previous view, or null if it's the first view.
     */
    var previousViewName: String? = null,
    /**
     * Deeplink of the current view, if the view is a deeplink.
     */
    val deeplink: String? = null,

    /**
     * Deeplink as originally received, see [fromDeeplink].
     */
    val originalDeepLink: String? = null,
) {

    companion object {

        /**
         * deeplink and the received originalLink are kept separately, and the ancestry level
         * starts at 0.
         */
        fun fromDeeplink(deeplink: String, originalLink: String) = AnalyticsNavigationBreadCrumb(
            viewName = null,
            viewType = null,
            viewId = null,
            rootSectionName = null,
            rootSectionRank = null,
            rootSectionAncestryLevel = 0,
            rootParentName = RootParentType.DEEPLINK,
            rootSectionType = null,
            deeplink = deeplink,
            originalDeepLink = originalLink
        )

        /**
         * The ancestry level is null here, unlike the 0 used by fromDeeplink and ofViewType.
         */
        fun empty() = AnalyticsNavigationBreadCrumb(
            viewName = null,
            viewType = null,
            viewId = null,
            rootSectionName = null,
            rootSectionRank = null,
            rootSectionAncestryLevel = null,
            rootParentName = RootParentType.UNKNOWN,
            rootSectionType = null,
            previousViewName = null,
            deeplink = null
        )

        fun ofViewType(
            viewType: ExternalSource?,
            viewName: String?,
            rootParentType: RootParentType
        ) = AnalyticsNavigationBreadCrumb(
            viewName = viewName,
            viewType = viewType,
            viewId = null,
            rootSectionName = null,
            rootSectionRank = null,
            rootParentName = rootParentType,
            rootSectionType = null,
            previousViewName = null
        )
    }

    /**
     * viewType and viewId are replaced even with null, while rootParentName and deeplink are vals
     * and keep their values.
     */
    fun updateView(viewType: ExternalSource?, viewTitle: String, viewId: String?) {
        this.viewType = viewType
        // Must run before viewName is overwritten, or previousViewName would equal the new title.
        this.previousViewName = viewName
        this.viewName = viewTitle
        this.viewId = viewId
        // A null level stays null, so crumbs from empty() never count, while otherwise 0 becomes 1
        // after the first update.
        this.rootSectionAncestryLevel = rootSectionAncestryLevel?.run { plus(1) }
    }
}
