/*
 * Carries the data a promo single card is bound to. The @JvmField properties are exposed as plain
 * Java fields.
 */
package page.promo

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

data class PromoSinglePresenter(val contentPreview: ContentPreview?,
    @JvmField val imageUrl: String?,
    val description: String,
    @JvmField val contentClickAction: (ContentItemClickedEvent) -> Unit)
