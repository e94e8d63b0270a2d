package app.search.navigation

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

/**
 * Data-class equality also compares contentClickAction, so different lambda instances make
 * presenters unequal.
 */
data class ContentSearchNavigationListItemPresenter(
    val contentPreview: ContentPreview,
    val internalIndex: Int,
    val title: String,
    val subtitle: String,
    val cornerRadius: Float,
    val imageUrl: String,
    val contentClickAction: (ContentItemClickedEvent) -> Unit
)
