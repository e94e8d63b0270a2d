package app.layoutpage.model

import app.listitem.ListItem

/** What a loaded layout page shows: its items, and when they were loaded. */
data class LayoutPageViewState(
    val loadTime: Double,
    val items: List<ListItem>,
)
