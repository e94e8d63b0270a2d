/*
 * Immutable display state for one grid card, built by ContentGridItemPresenterFactory; @JvmField
 * exposes each property as a plain field.
 */
package app.content.ui

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

data class ContentGridItemPresenter(
    @JvmField val contentPreview: ContentPreview,
    @JvmField val imageUrl: String?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val roundImage: Boolean,
    @JvmField val available: Boolean,
    @JvmField val highlight: Boolean,
    @JvmField val clickAction: (ContentItemClickedEvent) -> Unit,
    @JvmField val contextMenuIsAvailable: Boolean,
    @JvmField val maxLines: Int
) {
    /**
     * Computed on first read and then cached; subtitle is a val so the cached value stays correct,
     * and it takes no part in data-class equals.
     */
    val hasSubtitle by lazy {
        subtitle.isNotEmpty()
    }
}
