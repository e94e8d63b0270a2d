/*
 * Models the header rows of a category page as either a plain title or a content item, and gives
 * each a string id.
 */
package app.bribelix

import app.presenter.ContentItemPresenter

public sealed class CategoryHeaderState {
  public abstract val id: String

  public data class TitleState(
    public val title: String,
  ) : CategoryHeaderState() {
    /**
     * Two titles with the same text get the same id.
     */
    override val id: String = title
  }

  public data class ContentItemState(
    public val contentItem: ContentItemPresenter,
  ) : CategoryHeaderState() {
    // Item id combined with the presenter's position keeps ids unique
    override val id: String = contentItem.contentPreview.contentLink.id + contentItem.internalIndex
  }
}
