/*
 * Contract for turning a content preview at a given index into a presenter.
 */
package preview2

import app.presenter.ContentItemPresenter
import music.content_api.contentItem.ContentPreview

interface PreviewFactory {
    fun create(
        contentPreview: ContentPreview,
        index: Int
    ): ContentItemPresenter
}
