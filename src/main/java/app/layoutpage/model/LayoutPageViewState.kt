package app.layoutpage.model

import app.listitem.ListItem
import music.content_api.contentItem.ContentPreview

/** What a loaded layout page shows: its items, when they were loaded, and the page they came from. */
data class LayoutPageViewState(
    val loadTime: Double,
    val items: List<ListItem>,
    val layoutPage: ContentPreview.LayoutPage,
)
