/*
 * Pairs a load Completable with an Observable of mixed content lists; the implementation feeds
 * that stream from the load.
 */
package favorites

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Observable

interface ContentRepository {
    fun buildCompletable(): CompletableFromSingle<*>

    fun observeContent(): Observable<List<ContentPreview.MixedContent>>
}
