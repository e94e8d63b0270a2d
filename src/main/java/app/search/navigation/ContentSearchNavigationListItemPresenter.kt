/*
 * Row state set on the data binding. title, subtitle, cornerRadius and imageUrl are exposed as
 * plain Java fields, and contentClickAction receives click events.
 */
package app.search.navigation

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

data class ContentSearchNavigationListItemPresenter(
    val contentPreview: ContentPreview,
    val internalIndex: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val cornerRadius: Float,
    @JvmField val imageUrl: String,
    val contentClickAction: (ContentItemClickedEvent) -> Unit
)
