package app.contentsource

import io.reactivex.rxjava3.core.m_2
import io.reactivex.rxjava3.internal.operators.completable.a_2
import music.content_api.contentItem.ContentPreview

/**
 * Implementations save single previews, return all of them as one list, and clear them.
 */
interface ContentPreviewSource {

  fun saveContentPreview(contentPreview: ContentPreview): a_2
  fun getContentPreviews(): m_2<List<ContentPreview>>
  fun clearContentPreviews(): a_2
}
