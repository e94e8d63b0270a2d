/*
 * Read-only card state built by PresenterFactory and set on the card bindings. @JvmField exposes
 * each value as a plain field.
 */
package app.ui.corner

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

data class SinglePresenter(
    @JvmField val contentPreview: ContentPreview?,
    @JvmField val imageUrl: String?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val roundImage: Boolean,
    @JvmField val contentClickAction: Function1<ContentItemClickedEvent, Unit>
) {

    /**
     * Computed once at construction; an empty subtitle gives false.
     */
    @JvmField val hasSubtitle = subtitle.length > 0

}
