/*
 * Declares storage for content previews: adding one, observing the stored list and removing them
 * all.
 */
package app.previews

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import music.content_api.contentItem.ContentPreview

interface PreviewRepository {
    fun insert(contentPreview: ContentPreview): Completable

    fun observeAll(): Observable<List<ContentPreview>>

    fun clear(): Completable
}
