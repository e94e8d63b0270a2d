/*
 * Builds a ContentItemPresenter for each preview and its list position, giving every presenter the
 * same click-event publisher held here.
 */
package preview2

import app.presenter.ContentItemPresenter
import app.clickevent.ClickEventPublisher
import music.content_api.contentItem.ContentPreview

class DefaultPreviewFactory(
    val repository: ClickEventPublisher
) : PreviewFactory {
    override fun create(contentPreview: ContentPreview, index: Int): ContentItemPresenter {
        return ContentItemPresenter(contentPreview, index, repository)
    }
}
