package app.ui.corner

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

data class SinglePresenter(
    val contentPreview: ContentPreview?,
    val imageUrl: String?,
    val title: String,
    val subtitle: String,
    val roundImage: Boolean,
    val contentClickAction: Function1<ContentItemClickedEvent, Unit>
) {

    /**
     * Missing subtitles arrive as "" from PresenterFactory, so this is false for them.
     */
    val hasSubtitle = subtitle.length > 0

}
