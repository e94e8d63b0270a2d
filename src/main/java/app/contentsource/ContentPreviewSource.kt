/*
 * Saves, reads and clears content previews. Saving and clearing complete without a value, while
 * reading emits preview lists as an Observable.
 */
package app.contentsource

import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface ContentPreviewSource {

  fun saveContentPreview(contentPreview: ContentPreview): Completable
  fun getContentPreviews(): Observable<List<ContentPreview>>
  fun clearContentPreviews(): Completable
}
