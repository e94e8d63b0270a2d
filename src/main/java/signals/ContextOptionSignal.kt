package signals

import contextmenu.model.ContextMenuAction
import music.analytics.model.AnalyticsNavigationBreadCrumb

/** A context menu option that was picked, with where the menu was opened. */
data class ContextOptionSignal(val option: ContextMenuAction, val breadCrumb: AnalyticsNavigationBreadCrumb)
