/*
 * Bundles a content preview, an internal index and a ClickEventPublisher into one record whose
 * equality compares all three.
 */
package app.presenter

import app.clickevent.ClickEventPublisher
import music.content_api.contentItem.ContentPreview

data class ContentItemPresenter(
    val contentPreview: ContentPreview,
    val internalIndex: Int,
    val contentItemClickUseCase: ClickEventPublisher,
)
