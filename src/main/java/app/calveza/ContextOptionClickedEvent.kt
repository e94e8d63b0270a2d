package app.calveza

import contextmenu.model.ContextMenuItem
import music.analytics.model.AnalyticsNavigationBreadCrumb

/** An option of a context menu that the user tapped, with where the menu was opened. */
data class ContextOptionClickedEvent(
    @JvmField val contextOption: ContextMenuItem,
    @JvmField val analyticsNavigationBreadCrumb: AnalyticsNavigationBreadCrumb
)
