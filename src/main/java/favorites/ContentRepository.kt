package favorites

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.observable.b0_2
import music.content_api.contentItem.ContentPreview

interface ContentRepository {
    /**
     * Loads content and reports only completion or failure, not the list.
     */
    fun buildCompletable(): CompletableFromSingle<*>

    /**
     * Streams the latest content list to observers.
     */
    fun observeContent(): b0_2<List<ContentPreview.MixedContent>>
}
