package app.content.ui

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

data class ContentGridItemPresenter(
    val contentPreview: ContentPreview,
    val imageUrl: String?,
    val title: String,
    val subtitle: String,
    val roundImage: Boolean,
    val available: Boolean,
    val highlight: Boolean,
    val clickAction: (ContentItemClickedEvent) -> Unit,
    val contextMenuIsAvailable: Boolean,
    val maxLines: Int
) {
    /**
     * Computed once on first access; false whenever the empty default subtitle was kept.
     */
    val hasSubtitle by lazy {
        subtitle.isNotEmpty()
    }
}
